/*
 * Exposes the color picker's enabled flag and color from a ColorPickerStorage to the UI and writes
 * changes back to it. Both LiveData fields are fetched once from the storage at construction. Each
 * setter compares with the stored value first and writes only on a change.
 */
package kg.stark.designertools.ui.colorpicker;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grid.ColorPickerStorage;

import kotlin.jvm.internal.Intrinsics;

import app.storage.ColorHelper;

public final class ColorPickerViewModel extends ViewModel {

    public final ColorPickerStorage storage;
    public final LiveData enabledLiveData;
    public final LiveData colorLiveData;

    public ColorPickerViewModel(ColorPickerStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.enabledLiveData = storage.getEnabledLiveData();
        this.colorLiveData = storage.getColorLiveData();
    }

    public final LiveData getColorLiveData() {
        return colorLiveData;
    }

    public final LiveData getEnabledLiveData() {
        return enabledLiveData;
    }

    /**
     * Writes only when the flag differs from the stored one, so repeating the current value leaves
     * storage untouched.
     */
    public final void setEnabled(boolean enabled) {
        if (storage.isEnabled() != enabled) {
            storage.setEnabled(enabled);
        }
    }

    /**
     * Logs the fixed default color, the stored color and the incoming color as hex RGB at debug
     * level before comparing. The storage is written only when argb differs from the stored color.
     */
    public final void setColor(int argb) {
        ColorHelper colorHelper = ColorHelper.INSTANCE;
        String tag = "ColorPickerViewModel";
        StringBuilder message = new StringBuilder();
        message.append("setEditColorArgb: default:");
        message.append(colorHelper.toHexRgb(-15043608));
        message.append(" current:");
        message.append(colorHelper.toHexRgb(storage.getColor()));
        message.append(" new:");
        message.append(colorHelper.toHexRgb(argb));
        Log.d(tag, message.toString());
        if (storage.getColor() != argb) {
            storage.setColor(argb);
        }
    }
}
