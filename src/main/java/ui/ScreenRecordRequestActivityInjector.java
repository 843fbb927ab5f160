/*
 * Stores the ColorPickerStorage in the activity's pickerStorage field; a repeated call simply
 * overwrites it, with no checks.
 */
package ui;

import app.grid.ColorPickerStorage;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;

/**
 * Writes the injected members of ScreenRecordRequestActivity.
 */
public abstract class ScreenRecordRequestActivityInjector {
    public static void injectColorPickerRepository(ScreenRecordRequestActivity activity, ColorPickerStorage value) {
        activity.pickerStorage = value;
    }
}
