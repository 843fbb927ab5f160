/*
 * Resolves the CreationExtras for a view model scoped to the fragment's host activity. A
 * caller-supplied producer wins, and the activity's default extras are the fallback.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment $this_activityViewModels;
   public final Function0 $extrasProducer;

   public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      // A null producer and a producer that returns null both fall through to the activity's
      // extras.
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // must run while it is.
      extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
