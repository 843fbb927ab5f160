/*
 * Gives AppShortcutsActivity its OverlayController by assigning the launcher field directly, with
 * no null check.
 */
package ui;

import app.overlay.OverlayController;
import kg.stark.designertools.ui.AppShortcutsActivity;

/**
 * Writes the injected members of AppShortcutsActivity.
 */
public abstract class AppShortcutsActivityInjector {
    public static void injectOverlayLauncher(AppShortcutsActivity activity, OverlayController value) {
        activity.launcher = value;
    }
}
