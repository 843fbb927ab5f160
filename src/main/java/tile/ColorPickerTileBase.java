/*
 * Injects by casting itself to ColorPickerTileService, so any other subclass fails with
 * ClassCastException at onCreate.
 */
package tile;

import app.di.ServiceC;
import kg.stark.designertools.tiles.ColorPickerTileService;

/**
 * Hilt's base of ColorPickerTileService.
 */
public abstract class ColorPickerTileBase extends InjectedTileService {
    @Override
    protected void inject(ServiceC component) {
        component.injectColorPickerTileService((ColorPickerTileService) this);
    }
}
