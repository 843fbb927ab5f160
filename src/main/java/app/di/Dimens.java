/*
 * Exposes the list padding dimension's resource id as a mutable static int.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * Dimensions of the apps list. Not final, as in ViewIds.
 */
public abstract class Dimens {
    public static int listPadding = R.dimen.list_padding;
}
