/*
 * Writes the OverlayController straight into launcher, which must be public, since the service
 * lives in another package.
 */
package tiles;

import app.overlay.OverlayController;
import kg.stark.designertools.tiles.MockOverlayTileService;

/**
 * Writes the injected members of MockOverlayTileService.
 */
public abstract class MockOverlayTileServiceInjector {
    public static void injectOverlayLauncher(MockOverlayTileService service, OverlayController value) {
        service.launcher = value;
    }
}
