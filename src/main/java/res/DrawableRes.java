/*
 * Both fields hold resource ids, to be resolved through Resources or a context.
 */
package res;

import kg.stark.designertools.R;

/**
 * Drawables the code sets. Not final, as in app.di.ViewIds.
 */
public abstract class DrawableRes {
    public static int magnifierRing = R.drawable.magnifier_ring;

    public static int placeholder = R.drawable.placeholder;
}
