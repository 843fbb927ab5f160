/*
 * Rotates a bitmap by the given degrees through a rotation matrix, with filtering on. At angles
 * that are not multiples of 90 the result grows to fit the rotated corners. At 0 degrees the
 * source itself may be returned.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapKt {
    public static final Bitmap rotate(Bitmap $this$rotate, float degrees) {
        Intrinsics.checkNotNullParameter($this$rotate, "<this>");
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap($this$rotate, 0, 0, $this$rotate.getWidth(), $this$rotate.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        return rotatedBitmap;
    }
}
