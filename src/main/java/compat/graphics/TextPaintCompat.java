/*
 * Checks whether a Paint can draw a string: from API 23 it uses the platform check, and before
 * that it compares widths and bounds against a reference string. The bounds step reuses one Rect
 * pair per thread.
 */
package compat.graphics;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import util.RectPair;

public abstract class TextPaintCompat {
    /**
     * Holds one pair per thread, so concurrent callers never share Rects.
     */
    public static final ThreadLocal<RectPair> boundsCache = new ThreadLocal<>();

    public static abstract class Api23Impl {
        public static boolean hasGlyph(Paint paint, String s) {
            return paint.hasGlyph(s);
        }
    }

    /**
     * Returns this thread's cached pair, creating it on first use and clearing both Rects on reuse
     * so no bounds from an earlier call remain.
     */
    public static RectPair obtainBoundsPair() {
        ThreadLocal<RectPair> local = boundsCache;
        RectPair pair = local.get();
        if (pair == null) {
            pair = new RectPair(new Rect(), new Rect());
            local.set(pair);
        } else {
            ((Rect) pair.first).setEmpty();
            ((Rect) pair.second).setEmpty();
        }
        return pair;
    }

    public static boolean hasGlyph(Paint paint, String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.hasGlyph(paint, str);
        }
        int length = str.length();
        // A lone whitespace char counts as drawable without being measured.
        if (length == 1 && Character.isWhitespace(str.charAt(0))) {
            return true;
        }
        float missingGlyphWidth = paint.measureText("\uDB3F\uDFFD");
        float letterWidth = paint.measureText("m");
        float textWidth = paint.measureText(str);
        float summedWidth = 0.0f;
        // Zero width means nothing would be drawn.
        if (textWidth == 0.0f) {
            return false;
        }
        // Several code points form one glyph only if they render narrower together than apart
        if (str.codePointCount(0, str.length()) > 1) {
            // A string wider than two 'm' letters is taken as too wide to be one combined glyph.
            if (textWidth > 2.0f * letterWidth) {
                return false;
            }
            int index = 0;
            // Sums each code point's own width, stepping one or two chars at a time; e.g. parts of
            // 10 and 10 that measure 10 together go on, while 20 together returns false.
            while (index < length) {
                int nextIndex = Character.charCount(Character.codePointAt(str, index)) + index;
                summedWidth += paint.measureText(str, index, nextIndex);
                index = nextIndex;
            }
            if (textWidth >= summedWidth) {
                return false;
            }
        }
        if (textWidth != missingGlyphWidth) {
            return true;
        }
        // Same width as the missing-glyph reference: tell them apart by their bounds
        RectPair pair = obtainBoundsPair();
        paint.getTextBounds("\uDB3F\uDFFD", 0, 2, (Rect) pair.first);
        paint.getTextBounds(str, 0, length, (Rect) pair.second);
        return !((Rect) pair.first).equals(pair.second);
    }
}
