/*
 * Passes the given night-mode value straight to UiModeManager, which applies it to this
 * application.
 */
package app.main;

import android.app.UiModeManager;

public abstract class NightModeUtil {
    public static void setNightMode(UiModeManager uiModeManager, int nightMode) {
        uiModeManager.setApplicationNightMode(nightMode);
    }
}
