/*
 * Sets the ColorPickerStorage on a ColorPickerOverlay's pickerStorage field by direct assignment,
 * replacing any value already there.
 */
package overlays;

import app.grid.ColorPickerStorage;
import kg.stark.designertools.overlays.ColorPickerOverlay;

/**
 * Writes the injected members of ColorPickerOverlay.
 */
public abstract class ColorPickerOverlayInjector {
    public static void injectColorPickerRepository(ColorPickerOverlay overlay, ColorPickerStorage value) {
        overlay.pickerStorage = value;
    }
}
