/*
 * Exposes four colour resource ids as mutable static ints; they are ids, not colours, so resolve
 * them through a context before drawing.
 */
package app.res;

import kg.stark.designertools.R;

/**
 * Colour resources the code names (grid defaults and preview). Not final, as in app.di.ViewIds.
 */
public abstract class ColorRes {
    public static int lineColor = R.color.line_color;

    public static int keylineColor = R.color.keyline_color;

    public static int gridLine = R.color.grid_line;

    public static int gridText = R.color.grid_text;
}
