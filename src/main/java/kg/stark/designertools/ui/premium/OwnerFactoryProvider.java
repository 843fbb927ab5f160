/*
 * Picks the ViewModelProvider.Factory for a view model kept in a lazily resolved owner. It uses
 * the owner's default factory when the owner offers one, and the fragment's own default factory
 * otherwise.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;
   public final Lazy $owner$delegate;

   public OwnerFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Reading the lazy resolves the owner on first call. The same lazy is shared with the store
      // and extras providers, so all three see one owner.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
      ViewModelProvider.Factory ownerFactory = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            ownerFactory = factory;
         }
      }

      ViewModelProvider.Factory result = ownerFactory;
      // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns a
      // null factory. In PremiumFragment the owner is the fragment, so both routes yield the
      // fragment's factory.
      if (ownerFactory == null) {
         result = this.$this_viewModels.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue(result, "defaultViewModelProviderFactory");
      }

      return result;
   }
}
