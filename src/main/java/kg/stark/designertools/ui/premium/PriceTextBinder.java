/*
 * Shows the discount label from PremiumViewModel, such as "50%", in two places: unchanged in
 * footerNote, and formatted through the discountFormat resource in detailSix.
 */
package kg.stark.designertools.ui.premium;

import app.di.ErrorCodes;
import app.ui.binding.DetailPanelBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PriceTextBinder extends Lambda implements Function1 {
   public final DetailPanelBinding $this_with;
   public final PremiumFragment this$0;

   public PriceTextBinder(DetailPanelBinding binding, PremiumFragment fragment) {
      super(1);
      this.$this_with = binding;
      this.this$0 = fragment;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String p) {
      this.$this_with.footerNote.setText((CharSequence)p);
      // The resource is formatted with the discount label as its only argument.
      this.$this_with.detailSix.setText((CharSequence)this.this$0.getString(ErrorCodes.discountFormat, new Object[]{p}));
   }
}
