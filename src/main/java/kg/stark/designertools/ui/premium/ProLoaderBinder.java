package kg.stark.designertools.ui.premium;

import android.view.View;

import app.ui.binding.DetailPanelBinding;

import ce.Unit;

import oe.Function1;

import pe.Intrinsics;
import pe.Lambda;

/**
 * Shows proLoader while billing reports loading. True makes it VISIBLE and false makes it GONE.
 */
public final class ProLoaderBinder extends Lambda implements Function1 {
   public final DetailPanelBinding $this_with;

   public ProLoaderBinder(DetailPanelBinding binding) {
      super(1);
      this.$this_with = binding;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Boolean)value);
      return Unit.a;
   }

   /**
    * p has to be non-null, because the ternary unboxes it.
    */
   public final void invoke(Boolean p) {
      View view = this.$this_with.proLoader;
      Intrinsics.e(view, "proLoader");
      Intrinsics.c(p);
      view.setVisibility(p ? 0 : 8);
   }
}
