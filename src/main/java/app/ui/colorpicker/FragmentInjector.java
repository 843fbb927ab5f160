/*
 * Injection entry point the generated component is cast to for filling the color picker fragment.
 */
package app.ui.colorpicker;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

public interface FragmentInjector {

    void injectColorPickerFragment(ColorPickerFragment colorPickerFragment);
}
