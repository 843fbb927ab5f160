package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;

import oe.Function0;

import pe.Intrinsics;
import pe.Lambda;

/**
 * Creation extras for activity-scoped models. An explicit producer wins when it returns non-null
 * extras.
 */
public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment $this_activityViewModels;
   public final Function0 $extrasProducer;

   public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_activityViewModels = fragment;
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

      // The fragment passes a null producer, so the activity's default extras are always used
      // here.
      extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.e(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
