/*
 * Activity result callback that casts the result to Boolean and forwards it to the fragment's
 * notifications handler; a result of another type throws on the cast.
 */
package app.ui.colorpicker;

import androidx.activity.result.ActivityResultCallback;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

public final class ColorPickerResultListener implements ActivityResultCallback {
    public final ColorPickerFragment fragment;

    public ColorPickerResultListener(ColorPickerFragment colorPickerFragment) {
        fragment = colorPickerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ColorPickerFragment.forwardNotificationsChanged(fragment, (Boolean) obj);
    }
}
