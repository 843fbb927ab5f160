/*
 * Fills GridOverlay's two fields, gridPreferences and the raw SharedPreferences, with one plain
 * assignment per static method and no null checks.
 */
package overlays;

import android.content.SharedPreferences;
import app.grid.GridPreferences;
import kg.stark.designertools.overlays.GridOverlay;

/**
 * Writes the injected members of GridOverlay.
 */
public abstract class GridOverlayInjector {
    public static void injectGridRepository(GridOverlay overlay, GridPreferences value) {
        overlay.gridPreferences = value;
    }

    public static void injectPreferences(GridOverlay overlay, SharedPreferences value) {
        overlay.preferences = value;
    }
}
