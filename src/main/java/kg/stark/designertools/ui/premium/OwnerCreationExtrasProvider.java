/*
 * Resolves CreationExtras for a view model kept in a lazily resolved owner. Extras from a
 * caller-supplied producer win, then the owner's default extras, then the empty extras.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
   public final Function0 $extrasProducer;
   public final Lazy $owner$delegate;

   public OwnerCreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      // PremiumFragment passes null here, so it goes straight to the owner. A producer that
      // returns null is treated as if none were given.
      Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Owners that do not implement HasDefaultViewModelProviderFactory have no default extras, so
      // the empty extras are used.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      // The owner comes from the shared lazy, resolved on first read. In PremiumFragment it is the
      // fragment itself, and a Fragment implements HasDefaultViewModelProviderFactory, so this
      // branch is the one taken there.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
