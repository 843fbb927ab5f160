/*
 * Puts the OverlayController into GridOverlayTileService's launcher field, with no null check;
 * each call replaces the last.
 */
package tiles;

import app.overlay.OverlayController;
import kg.stark.designertools.tiles.GridOverlayTileService;

/**
 * Writes the injected members of GridOverlayTileService.
 */
public abstract class GridOverlayTileServiceInjector {
    public static void injectOverlayLauncher(GridOverlayTileService service, OverlayController value) {
        service.launcher = value;
    }
}
