/*
 * Adapter that passes switch check changes to the fragment's static forwarding method, along with
 * the held fragment, the button and its new checked state.
 */
package app.ui.colorpicker;

import android.widget.CompoundButton;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

public final class ColorPickerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ColorPickerFragment fragment;

    public ColorPickerCheckedListener(ColorPickerFragment colorPickerFragment) {
        fragment = colorPickerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ColorPickerFragment.forwardSwitchChanged(fragment, compoundButton, z);
    }
}
