/*
 * Only MockOverlayTileService can extend it: inject casts this to that class and would throw for
 * any other.
 */
package tile;

import app.di.ServiceC;
import kg.stark.designertools.tiles.MockOverlayTileService;

/**
 * Hilt's base of MockOverlayTileService.
 */
public abstract class MockTileBase extends InjectedTileService {
    @Override
    protected void inject(ServiceC component) {
        component.injectMockOverlayTileService((MockOverlayTileService) this);
    }
}
