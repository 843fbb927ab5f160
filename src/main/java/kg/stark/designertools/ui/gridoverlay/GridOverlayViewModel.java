/*
 * Bridges GridPreferences to the grid overlay screen. The constructor fetches seven LiveData
 * streams (service active, custom size, keylines, column size, row size, line color and keyline
 * color) once, and the getters hand them out. Each setter reads the current preference and writes
 * only when the new value differs. Line and keyline colors can also be read straight from storage,
 * without going through a LiveData emission.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grid.GridPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class GridOverlayViewModel extends ViewModel {

    public final GridPreferences storage;
    public final LiveData serviceActiveLiveData;
    public final LiveData customSizeLiveData;
    public final LiveData showKeylinesLiveData;
    public final LiveData columnSizeLiveData;
    public final LiveData rowSizeLiveData;
    public final LiveData lineColorLiveData;
    public final LiveData keylineColorLiveData;

    /**
     * Each stream is requested only here, so every getter returns the same instance for this view
     * model's lifetime.
     */
    public GridOverlayViewModel(GridPreferences storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.serviceActiveLiveData = storage.serviceActiveLiveData();
        this.customSizeLiveData = storage.customSizeLiveData();
        this.showKeylinesLiveData = storage.showKeylinesLiveData();
        this.columnSizeLiveData = storage.columnSizeLiveData();
        this.rowSizeLiveData = storage.rowSizeLiveData();
        this.lineColorLiveData = storage.lineColorLiveData();
        this.keylineColorLiveData = storage.keylineColorLiveData();
    }

    /**
     * Equal counts are skipped: setting 12 when 12 is stored makes no write. There is no range
     * check, so zero or negative counts reach storage unchanged.
     */
    public final void setColumnSize(int columns) {
        if (storage.getColumnSize() != columns) {
            storage.setColumnSize(columns);
        }
    }

    /**
     * Same guard as the other setters: an equal color int causes no write.
     */
    public final void setKeylineColor(int color) {
        if (storage.getKeylineColor() != color) {
            storage.setKeylineColor(color);
        }
    }

    public final void setLineColor(int color) {
        if (storage.getLineColor() != color) {
            storage.setLineColor(color);
        }
    }

    public final void setRowSize(int rows) {
        if (storage.getRowSize() != rows) {
            storage.setRowSize(rows);
        }
    }

    public final void setShowKeylines(boolean show) {
        if (storage.isShowKeylines() != show) {
            storage.setShowKeylines(show);
        }
    }

    /**
     * Writes only when the flag changes, so toggling to the current state is a no-op.
     */
    public final void setCustomSize(boolean custom) {
        if (storage.isCustomSize() != custom) {
            storage.setCustomSize(custom);
        }
    }

    public final LiveData getColumnSizeLive() {
        return columnSizeLiveData;
    }

    public final LiveData getKeylineColorLive() {
        return keylineColorLiveData;
    }

    /**
     * Reads storage directly on each call instead of going through keylineColorLiveData.
     */
    public final int getKeylineColor() {
        return storage.getKeylineColor();
    }

    public final LiveData getLineColorLive() {
        return lineColorLiveData;
    }

    public final int getLineColor() {
        return storage.getLineColor();
    }

    public final LiveData getRowSizeLive() {
        return rowSizeLiveData;
    }

    public final LiveData getShowKeylinesLive() {
        return showKeylinesLiveData;
    }

    public final LiveData getServiceActiveLive() {
        return serviceActiveLiveData;
    }

    public final LiveData getCustomSizeLive() {
        return customSizeLiveData;
    }
}
