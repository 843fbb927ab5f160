/*
 * Exposes the bottom offset dimension's resource id as a mutable static int.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * Dimensions the screens read. Not final, as in ViewIds.
 */
public abstract class AppResources {
    public static int bottomOffset = R.dimen.bottom_offset;
}
