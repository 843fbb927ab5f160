/*
 * Static helper that stores the given overlay controller in the fragment's launcher field.
 */
package app.ui.colorpicker;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;
import app.overlay.OverlayController;

public abstract class FragmentFieldSetter {
    public static void assignState(ColorPickerFragment fragment, OverlayController overlayController) {
        fragment.launcher = overlayController;
    }
}
