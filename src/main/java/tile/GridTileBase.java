/*
 * The cast in inject makes GridOverlayTileService its only workable subclass; another would throw
 * ClassCastException.
 */
package tile;

import app.di.ServiceC;
import kg.stark.designertools.tiles.GridOverlayTileService;

/**
 * Hilt's base of GridOverlayTileService.
 */
public abstract class GridTileBase extends InjectedTileService {
    @Override
    protected void inject(ServiceC component) {
        component.injectGridOverlayTileService((GridOverlayTileService) this);
    }
}
