/*
 * Marks which plan card shows the active subscription type: firstCard for MONTH, secondCard for
 * YEAR.
 */
package kg.stark.designertools.ui.premium;

import app.ui.binding.DetailPanelBinding;

import billing.SubscriptionType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlanSelectedHandler extends Lambda implements Function1 {
   public final DetailPanelBinding $this_with;

   public PlanSelectedHandler(DetailPanelBinding binding) {
      super(1);
      this.$this_with = binding;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((SubscriptionType)value);
      return Unit.INSTANCE;
   }

   /**
    * Uses the activated state, which is separate from the selected state that bindSubscription
    * sets for the chosen offer.
    */
   public final void invoke(SubscriptionType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // Both cards are cleared first so only one stays activated; a type other than MONTH or YEAR
      // leaves both cleared.
      this.$this_with.firstCard.setActivated(false);
      this.$this_with.secondCard.setActivated(false);
      switch (type) {
         case MONTH:
            this.$this_with.firstCard.setActivated(true);
            break;
         case YEAR:
            this.$this_with.secondCard.setActivated(true);
      }

   }
}
