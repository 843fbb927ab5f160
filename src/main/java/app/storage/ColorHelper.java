package app.storage;

import app.ui.StringExtensionsKt;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ColorHelper {
   public static final ColorHelper INSTANCE;
   public static final Regex emptyText;
   public static final Regex blankText;

   public final int withAlpha(int color, int alpha) {
      return this.stripAlpha(color) | alpha << 24;
   }

   public final String toHexArgb(int color) {
      String rgb = StringExtensionsKt.toHexUpper(color);
      int transparency = Color.alpha(color);

      while(rgb.length() < 8) {
         rgb = "0" + rgb;
      }

      // fully opaque colors drop the alpha digits
      return "#" + (transparency == 255 ? StringsKt.drop(rgb, 2) : rgb);
   }

   public final String toHexRgb(int color) {
      String rgb;
      for(rgb = StringExtensionsKt.toHexUpper(color); rgb.length() > 6; rgb = StringsKt.drop(rgb, 1)) {
      }

      while(rgb.length() < 6) {
         rgb = "0" + rgb;
      }

      return "#" + rgb;
   }

   public final int stripAlpha(int color) {
      return color << 8 >>> 8;
   }

   public final Regex getEmptyText() {
      return emptyText;
   }

   public final Regex getBlankText() {
      return blankText;
   }

   public final int parseHexColor(String hex) {
      Intrinsics.checkNotNullParameter(hex, "hex");
      return this.withAlpha((int)Long.parseLong(StringsKt.replace(hex, "#", "", false), CharsKt.checkRadix(16)), 255);
   }

   static {
      ColorHelper instance = new ColorHelper();
      INSTANCE = instance;
      emptyText = new Regex("");
      blankText = new Regex("");
   }
}
