/*
 * Click adapter that binds one settings form item to the fragment, so each click is forwarded with
 * the fragment, that item and the clicked view.
 */
package app.ui.colorpicker;

import android.view.View;

import app.ui.binding.SettingsFormBinding;
import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final ColorPickerFragment fragment;
    public final SettingsFormBinding item;

    public ColorPickerClickListener(ColorPickerFragment colorPickerFragment, SettingsFormBinding formBinding) {
        fragment = colorPickerFragment;
        item = formBinding;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerFragment.forwardColorPickerClick(fragment, item, view);
    }
}
