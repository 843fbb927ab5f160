/*
 * Shows proLoader while the billing view model's loading LiveData is true and hides it when that
 * value is false.
 */
package kg.stark.designertools.ui.premium;

import android.view.View;

import app.ui.binding.DetailPanelBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProLoaderBinder extends Lambda implements Function1 {
   public final DetailPanelBinding $this_with;

   public ProLoaderBinder(DetailPanelBinding binding) {
      super(1);
      this.$this_with = binding;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Boolean)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean p) {
      View view = this.$this_with.proLoader;
      Intrinsics.checkNotNullExpressionValue(view, "proLoader");
      // A null value throws here; true sets VISIBLE (0), and false sets GONE (8), which also
      // removes the loader's layout space.
      Intrinsics.checkNotNull(p);
      view.setVisibility(p ? 0 : 8);
   }
}
