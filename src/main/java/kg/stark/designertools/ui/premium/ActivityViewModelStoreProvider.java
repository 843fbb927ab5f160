/*
 * Returns the host activity's ViewModelStore, so a view model kept there outlives this fragment
 * and is shared with any other fragment of the same activity that asks for the same class.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment $this_activityViewModels;

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
      return store;
   }
}
