/*
 * Converts packed ARGB ints to and from hex strings, and holds regexes for checking typed hex.
 * Parsing strips '#' and forces full alpha, while formatting zero-pads to a fixed width.
 */
package app.storage;

import app.ui.StringExtensionsKt;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ColorHelper {
   public static final ColorHelper INSTANCE;
   public static final Regex hexPattern;
   public static final Regex partialHexPattern;

   public final int withAlpha(int color, int alpha) {
      // Clears the old alpha byte first, e.g. withAlpha(0x80123456, 255) gives 0xFF123456.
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
      // Drops leading digits until six remain, discarding any alpha, then pads short results back
      // to six.
      for(rgb = StringExtensionsKt.toHexUpper(color); rgb.length() > 6; rgb = StringsKt.drop(rgb, 1)) {
      }

      while(rgb.length() < 6) {
         rgb = "0" + rgb;
      }

      return "#" + rgb;
   }

   public final int stripAlpha(int color) {
      // Shifting left and then unsigned right by 8 zeroes the alpha byte, so 0xFF336699 becomes
      // 0x00336699.
      return color << 8 >>> 8;
   }

   public final Regex getHexPattern() {
      return hexPattern;
   }

   public final Regex getPartialHexPattern() {
      return partialHexPattern;
   }

   public final int parseHexColor(String hex) {
      Intrinsics.checkNotNullParameter(hex, "hex");
      // Parsing as a long accepts eight-digit values above Integer.MAX_VALUE, such as FF112233;
      // the cast keeps the low 32 bits, and the alpha is then set to 255.
      return this.withAlpha((int)Long.parseLong(StringsKt.replace(hex, "#", "", false), CharsKt.checkRadix(16)), 255);
   }

   static {
      ColorHelper instance = new ColorHelper();
      INSTANCE = instance;
      // a whole RGB hex, and what may still grow into one
      hexPattern = new Regex("#?[0-9A-Fa-f]{6}");
      partialHexPattern = new Regex("#?[0-9A-Fa-f]{0,5}");
   }
}
