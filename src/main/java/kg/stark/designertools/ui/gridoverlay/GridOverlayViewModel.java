package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grid.GridPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each LiveData field is fetched from GridPreferences once at construction. The field pairs with
 * the storage accessor shown in the constructor, so the getters keep returning those same
 * instances.
 */
public final class GridOverlayViewModel extends ViewModel {

    public final GridPreferences storage;
    public final LiveData columnsLiveData;
    public final LiveData rowsLiveData;
    public final LiveData strokeWidthLiveData;
    public final LiveData colorLiveData;
    public final LiveData opacityLiveData;
    public final LiveData visibleLiveData;
    public final LiveData snapLiveData;

    public GridOverlayViewModel(GridPreferences storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.columnsLiveData = storage.serviceActiveLiveData();
        this.rowsLiveData = storage.customSizeLiveData();
        this.strokeWidthLiveData = storage.showKeylinesLiveData();
        this.colorLiveData = storage.columnSizeLiveData();
        this.opacityLiveData = storage.rowSizeLiveData();
        this.visibleLiveData = storage.lineColorLiveData();
        this.snapLiveData = storage.keylineColorLiveData();
    }

    /**
     * Every setter below follows one rule: read the stored value and write only when it differs.
     * Repeating a value therefore never triggers a storage write.
     */
    public final void setColumns(int columns) {
        if (storage.getColumnSize() != columns) {
            storage.setColumnSize(columns);
        }
    }

    public final void setRows(int rows) {
        if (storage.getKeylineColor() != rows) {
            storage.setKeylineColor(rows);
        }
    }

    public final void setStrokeWidth(int strokeWidth) {
        if (storage.getLineColor() != strokeWidth) {
            storage.setLineColor(strokeWidth);
        }
    }

    public final void setColor(int argb) {
        if (storage.getRowSize() != argb) {
            storage.setRowSize(argb);
        }
    }

    public final void setVisible(boolean visible) {
        if (storage.isShowKeylines() != visible) {
            storage.setShowKeylines(visible);
        }
    }

    public final void setSnap(boolean snap) {
        if (storage.isCustomSize() != snap) {
            storage.setCustomSize(snap);
        }
    }

    public final LiveData getColorLive() {
        return colorLiveData;
    }

    public final LiveData getSnapLive() {
        return snapLiveData;
    }

    /**
     * Reads storage directly rather than a LiveData. The current stored value is returned even
     * when no observer has run yet.
     */
    public final int getRows() {
        return storage.getKeylineColor();
    }

    public final LiveData getVisibleLive() {
        return visibleLiveData;
    }

    public final int getStrokeWidth() {
        return storage.getLineColor();
    }

    public final LiveData getOpacityLive() {
        return opacityLiveData;
    }

    public final LiveData getStrokeWidthLive() {
        return strokeWidthLiveData;
    }

    public final LiveData getColumnsLive() {
        return columnsLiveData;
    }

    public final LiveData getRowsLive() {
        return rowsLiveData;
    }
}
