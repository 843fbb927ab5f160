/*
 * Stores the mockup overlay settings in SharedPreferences: an image URI for each orientation, two
 * offsets, opacity, a service flag and the selected package names. Each value can be read directly
 * or as LiveData. MockupStorage also forwards preference changes to MockupListener objects. The
 * first addListener registers it with the preferences, and removing the last listener unregisters
 * it. Image, offset and opacity keys are mapped to the matching callback, which receives freshly
 * re-read values. saveImagePath also sends its change straight to the listeners on the main
 * thread.
 */
package app.grid

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Point
import android.util.Log
import androidx.core.content.edit
import app.model.AppInfo
import app.model.Orientation
import app.prefs.liveData
import app.ui.SharedPreferencesKt.registerListener
import app.ui.SharedPreferencesKt.unregisterListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockupStorage(
    private val preferences: SharedPreferences
): SharedPreferences.OnSharedPreferenceChangeListener{

    private val listeners = ArrayList<MockupListener>()
    // true while this storage is not yet registered with the preferences
    private var listening = true

    /**
     * The callbacks have empty default bodies, so an implementer overrides only the events it
     * cares about.
     */
    interface MockupListener {
        fun onImagePathChanged(orientation: Orientation, path: String?) {}
        fun onOffsetChanged(offset: Point) {}
        fun onOpacityChanged(opacity: Int) {}
    }

    companion object {
        private const val TAG = "MockupStorage"
        private const val KEY_IMAGE_URI_PORTRAIT = "mockup:uri_portrait"
        private const val KEY_IMAGE_URI_LANDSCAPE = "mockup:uri_landscape"
        private const val KEY_IMAGE_VERTICAL_OFFSET = "mockup:offset_vertical"
        private const val KEY_IMAGE_HORIZONTAL_OFFSET = "mockup:offset_horizontal"
        private const val KEY_OPACITY_MOCKUP_IMAGE = "mockup:opacity"
        private const val KEY_SERVICE_ACTIVE = "mockup:service_active"
        private const val KEY_SELECTED_APPS = "key_selected:apps"
        private const val KEY_LAST_SELECTED_APPS = "key:last_selected_app"
    }

    val portraitUri
        get() = preferences.getString(KEY_IMAGE_URI_PORTRAIT, null)

    val landscapeUri
        get() = preferences.getString(KEY_IMAGE_URI_LANDSCAPE, null)

    val offsetVertical
        get() = preferences.getInt(KEY_IMAGE_VERTICAL_OFFSET, 0)

    val offsetVerticalLiveData
        get() = preferences.liveData(KEY_IMAGE_VERTICAL_OFFSET, 0)

    val offsetHorizontal
        get() = preferences.getInt(KEY_IMAGE_HORIZONTAL_OFFSET, 0)

    val offsetHorizontalLiveData
        get() = preferences.liveData(KEY_IMAGE_HORIZONTAL_OFFSET, 0)

    /**
     * An opacity that was never set reads as 70, and opacityLiveData uses the same default.
     */
    val opacity
        get() = preferences.getInt(KEY_OPACITY_MOCKUP_IMAGE, 70)

    val opacityLiveData
        get() = preferences.liveData(KEY_OPACITY_MOCKUP_IMAGE, 70)

    var isServiceActive
        get() = preferences.getBoolean(KEY_SERVICE_ACTIVE, false)
        set(value) = preferences.edit { putBoolean(KEY_SERVICE_ACTIVE, value) }

    val serviceActiveLiveData
        get() = preferences.liveData(KEY_SERVICE_ACTIVE, false)

    val selectedAppsLiveData
        get() = preferences.liveData<Set<String>>(KEY_SELECTED_APPS, emptySet())

    val selectedApps: Set<String>
        get() = readSelectedApps()

    /**
     * Always returns a new mutable copy, so later add or remove calls never change the set
     * instance that getStringSet returned. An absent or empty stored set gives a new empty set.
     */
    fun readSelectedApps(): MutableSet<String> =
        preferences.getStringSet(KEY_SELECTED_APPS, null)?.takeIf { it.isNotEmpty() }?.toMutableSet() ?: mutableSetOf()

    /**
     * A missing value reads as "" instead of null.
     */
    var lastSelectedApp
        get() = preferences.getString(KEY_LAST_SELECTED_APPS, null).orEmpty()
        set(value) = preferences.edit { putString(KEY_LAST_SELECTED_APPS, value) }

    /**
     * Takes Configuration orientation constants, not Orientation. Any other value, such as
     * ORIENTATION_UNDEFINED, gives null.
     */
    fun getUri(orientation: Int) = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> portraitUri
        Configuration.ORIENTATION_LANDSCAPE -> landscapeUri
        else -> null
    }

    /**
     * Persist [path] in the settings for [orientation].<br>
     * Notify all listeners on a new value.
     */
    suspend fun saveImagePath(path: String?, orientation: Orientation) {
        val key = when (orientation) {
            Orientation.PORTRAIT -> KEY_IMAGE_URI_PORTRAIT
            Orientation.LANDSCAPE -> KEY_IMAGE_URI_LANDSCAPE
        }
        Log.d(TAG, "saveImagePath: orientation:$orientation path:$path thread: ${Thread.currentThread().name}")
        preferences.edit { putString(key, path) }

        // Calls the change handler directly on the main thread so listeners are told about this
        // write. Main.immediate skips the re-dispatch when the caller is already on the main
        // thread. The handler returns early if there are no listeners.
        withContext(Dispatchers.Main.immediate) {
            onSharedPreferenceChanged(preferences, key)
        }
    }

    fun saveSelectedApps(set: Set<String>) {
        preferences.edit {  putStringSet(KEY_SELECTED_APPS, set) }
    }

    /**
     * Putting null removes both keys. This method sends no direct notification, so listeners hear
     * about it only through the registered preference listener.
     */
    fun clearImagePaths() {
        preferences.edit {
            putString(KEY_IMAGE_URI_PORTRAIT, null)
            putString(KEY_IMAGE_URI_LANDSCAPE, null)
        }
    }

    fun setOffsetHorizontal(offset: Int) {
        preferences.edit { putInt(KEY_IMAGE_HORIZONTAL_OFFSET, offset) }
    }

    fun setOffsetVertical(offset: Int) {
        preferences.edit { putInt(KEY_IMAGE_VERTICAL_OFFSET, offset) }
    }

    fun setOpacity(opacity: Int) {
        preferences.edit { putInt(KEY_OPACITY_MOCKUP_IMAGE, opacity) }
    }

    /**
     * If the package is already present, the method returns before writing, so a duplicate add
     * leaves the preferences untouched.
     */
    fun addSelectedApp(appInfo: AppInfo) {
        with(readSelectedApps()) {
            if (appInfo.packageName in this) return
            add(appInfo.packageName)
            saveSelectedApps(this)
        }
    }

    /**
     * If the package is absent, the method returns before writing, so nothing is saved.
     */
    fun removeSelectedApp(appInfo: AppInfo) {
        with(readSelectedApps()) {
            if (appInfo.packageName !in this) return
            remove(appInfo.packageName)
            saveSelectedApps(this)
        }
    }

    /**
     * The list allows duplicates, so adding the same listener twice delivers every callback to it
     * twice.
     */
    fun addListener(listener: MockupListener) {
        listeners += listener
        if (listening) {
            registerListener(preferences, this)
            listening = false
        }
    }

    /**
     * Removes a single occurrence. Unregistering waits until no listeners remain.
     */
    fun removeListener(listener: MockupListener) {
        if (listener in listeners) {
            listeners.remove(listener)
        }
        if (listeners.isEmpty()) {
            unregisterListener(preferences, this)
            listening = true
        }
    }

    /**
     * Either offset key sends a Point built from both current values. For example, horizontal 12
     * and vertical -5 give Point(12, -5). Keys not matched below, such as the service flag or the
     * selected apps, produce no callback.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        Log.d(TAG, "onSharedPreferenceChanged: key:$key")
        if (key == null) return
        if (listeners.isEmpty()) return
        when (key) {
            KEY_IMAGE_URI_PORTRAIT -> listeners.forEach {
                it.onImagePathChanged(Orientation.PORTRAIT, portraitUri)
            }
            KEY_IMAGE_URI_LANDSCAPE -> listeners.forEach {
                it.onImagePathChanged(Orientation.LANDSCAPE, landscapeUri)
            }
            KEY_IMAGE_HORIZONTAL_OFFSET, KEY_IMAGE_VERTICAL_OFFSET -> listeners.forEach {
                it.onOffsetChanged(Point(offsetHorizontal, offsetVertical))
            }
            KEY_OPACITY_MOCKUP_IMAGE -> listeners.forEach {
                it.onOpacityChanged(opacity)
            }
        }
    }
}
