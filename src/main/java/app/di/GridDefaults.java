/*
 * Exposes the integer resource ids of the grid's default column and row sizes; resolve them with
 * Resources.getInteger.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * Integer resources of the grid's default cell size. Not final, as in ViewIds.
 */
public abstract class GridDefaults {
    public static int columnSize = R.integer.grid_column_size;

    public static int rowSize = R.integer.grid_row_size;
}
