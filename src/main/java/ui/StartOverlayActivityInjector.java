/*
 * Assigns the given OverlayController to StartOverlayActivity's launcher field, one plain write
 * per call, overwriting the last.
 */
package ui;

import app.overlay.OverlayController;
import kg.stark.designertools.ui.StartOverlayActivity;

/**
 * Writes the injected members of StartOverlayActivity.
 */
public abstract class StartOverlayActivityInjector {
    public static void injectOverlayLauncher(StartOverlayActivity activity, OverlayController value) {
        activity.launcher = value;
    }
}
