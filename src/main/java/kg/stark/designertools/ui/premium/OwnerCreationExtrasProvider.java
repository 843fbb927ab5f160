package kg.stark.designertools.ui.premium;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ce.Lazy;

import oe.Function0;

import pe.Lambda;

/**
 * Creation extras for owner-scoped models, in this order: explicit producer extras when non-null,
 * then the owner's defaults, then a fixed fallback.
 */
public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
   public final Function0 $extrasProducer;
   public final Lazy $owner$delegate;

   public OwnerCreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = ownerLazy;
   }

   @Override
   public final p1.a_2 invoke() {
      Function0 producer = this.$extrasProducer;
      p1.a_2 extras;
      if (producer != null) {
         extras = (p1.a_2)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Owners that do not implement HasDefaultViewModelProviderFactory have no default extras, so
      // the p1.a_2.a_3.b constant is used.
      ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = p1.a_2.a_3.b;
      }

      return extras;
   }
}
