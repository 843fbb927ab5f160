/*
 * A string resource id; getString turns it into text.
 */
package res;

import kg.stark.designertools.R;

/**
 * Strings of the magnifier. Not final, as in app.di.ViewIds.
 */
public abstract class StringRes {
    public static int colorCopied = R.string.color_copied;
}
