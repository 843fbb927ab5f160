/*
 * Returns the ViewModelStore of the owner held in the shared lazy, resolving that owner on the
 * first call, so the view model is kept in that owner's store.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy $owner$delegate;

   public OwnerViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.$owner$delegate = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
   }
}
