/*
 * An int view id, looked up with findViewById, not a view.
 */
package res;

import kg.stark.designertools.R;

/**
 * View ids of the magnifier. Not final, as in app.di.ViewIds.
 */
public abstract class IdRes {
    public static int colorHex = R.id.colorHex;
}
