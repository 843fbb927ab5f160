/*
 * Exposes the mock overlay action's id as a mutable static int.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * Navigation actions the code names. Not final, as in ViewIds.
 */
public abstract class ResourceIds {
    public static int mockOverlayAction = R.id.mockOverlayAction;
}
