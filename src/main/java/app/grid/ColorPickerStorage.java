/*
 * Keeps the colour picker's on flag and colour in SharedPreferences and the screen-capture grant
 * in plain fields. isEnabled and setEnabled are aliases of the service-active key, so the switch
 * and the service read one value. The LiveData getters watch the same keys with the same defaults
 * as the plain getters.
 */
package app.grid;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.prefs.PreferencesLiveDataKt;

/**
 * Stores the colour picker's state: whether it is on (the screen's switch, the tile and the
 * overlay share one flag, as the grid's and mock-up's do), the picked colour, and the
 * screen-capture grant it needs (kept in memory: the grant cannot outlive the process).
 */
public final class ColorPickerStorage {
    private static final String KEY_COLOR = "picker:color";
    private static final String KEY_SERVICE_ACTIVE = "picker:service_active";
    /** The colour shown before any is picked. */
    public static final int DEFAULT_COLOR = 0xFF1A73E8;

    private final SharedPreferences preferences;
    private int resultCode;
    private Intent resultData;

    public ColorPickerStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return isServiceActive();
    }

    public void setEnabled(boolean enabled) {
        setServiceActive(enabled);
    }

    public LiveData<Boolean> getEnabledLiveData() {
        // Each call builds a new LiveData that listens only while active; its default, false, must
        // match isServiceActive's.
        return PreferencesLiveDataKt.liveData(preferences, KEY_SERVICE_ACTIVE, false);
    }

    public int getColor() {
        return preferences.getInt(KEY_COLOR, DEFAULT_COLOR);
    }

    public void setColor(int color) {
        // apply writes to disk asynchronously, but a read right after sees the new colour because
        // the in-memory map changes at once.
        preferences.edit().putInt(KEY_COLOR, color).apply();
    }

    public LiveData<Integer> getColorLiveData() {
        return PreferencesLiveDataKt.liveData(preferences, KEY_COLOR, DEFAULT_COLOR);
    }

    public boolean isServiceActive() {
        return preferences.getBoolean(KEY_SERVICE_ACTIVE, false);
    }

    public void setServiceActive(boolean active) {
        preferences.edit().putBoolean(KEY_SERVICE_ACTIVE, active).apply();
    }

    public void saveProjectionResult(int resultCode, Intent resultData) {
        // Held only in memory: a new instance or process starts with code 0 and null data, so the
        // grant must be requested again.
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultData() {
        // Null until saveProjectionResult has run on this instance; callers must check before
        // using it.
        return resultData;
    }
}
