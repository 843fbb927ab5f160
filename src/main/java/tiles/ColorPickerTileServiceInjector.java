/*
 * Sets the service's launcher field to the OverlayController given, with a plain assignment that
 * overwrites any earlier value.
 */
package tiles;

import app.overlay.OverlayController;
import kg.stark.designertools.tiles.ColorPickerTileService;

/**
 * Writes the injected members of ColorPickerTileService.
 */
public abstract class ColorPickerTileServiceInjector {
    public static void injectOverlayLauncher(ColorPickerTileService service, OverlayController value) {
        service.launcher = value;
    }
}
