/*
 * Reads a color resource as a packed ARGB int through ContextCompat.getColor on a non-null
 * Context.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKt {
    public static final int getColorCompat(Context $this$getColorCompat, int color) {
        Intrinsics.checkNotNullParameter($this$getColorCompat, "<this>");
        return ContextCompat.getColor($this$getColorCompat, color);
    }
}
