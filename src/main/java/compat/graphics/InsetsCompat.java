/*
 * Immutable four-sided inset value with factories from a Rect, from platform Insets and by
 * per-side maximum, plus a conversion back to platform Insets. Each factory goes through of, so an
 * all-zero result is the shared EMPTY instance. Equality still compares the four sides, so a zero
 * instance built with the constructor equals EMPTY.
 */
package compat.graphics;

import android.graphics.Insets;
import android.graphics.Rect;

import androidx.appcompat.widget.n0_2;
import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.p0_2;
import androidx.appcompat.widget.q0_2;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public static abstract class InsetsPlatformHelper {
        public static Insets create(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }

    }

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value per side, e.g. (1,0,3,0) and (2,5,0,0) give (2,5,3,0), and two zero
     * insets give EMPTY.
     */
    public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    // All-zero insets share the EMPTY instance
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    /**
     * Rect edges map straight to sides, so right and bottom are read as inset amounts, not
     * coordinates.
     */
    public static InsetsCompat fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(
                n0_2.a(insets),
                o0_2.a(insets),
                p0_2.a(insets),
                q0_2.a(insets)
        );
    }

    public Insets toPlatform() {
        return InsetsPlatformHelper.create(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so only another InsetsCompat can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsetsCompat that = (InsetsCompat) obj;

        if (bottom != that.bottom) {
            return false;
        }
        if (left != that.left) {
            return false;
        }
        if (right != that.right) {
            return false;
        }
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // Combines the sides with a multiplier of 31 in left, top, right, bottom order; (1,2,3,4)
        // hashes to 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
