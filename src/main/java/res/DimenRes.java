/*
 * Holds dimension resource ids, not sizes. Code must resolve them through Resources, for example
 * with getDimensionPixelSize, to get pixels for the current screen.
 */
package res;

import kg.stark.designertools.R;

/**
 * Dimensions of the grid preview and the magnifier. Not final, as in app.di.ViewIds.
 */
public abstract class DimenRes {
    public static int gridTextSize = R.dimen.grid_text_size;

    public static int magnifierOffsetX = R.dimen.magnifier_offset_x;

    public static int magnifierOffsetY = R.dimen.magnifier_offset_y;

    public static int magnifierSize = R.dimen.magnifier_size;
}
