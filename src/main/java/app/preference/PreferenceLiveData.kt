/*
 * Subclasses supply readValue. The base class reads on activation and listens only between
 * onActive and onInactive, so no listener stays registered while nobody observes.
 */
package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A stored preference as LiveData: it reads the value when it becomes active and again on each
 * change of its key while active.
 */
abstract class PreferenceLiveData<T>(
    private val sharedPrefs: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: T
) : LiveData<T>() {

    /**
     * Kept in a field because SharedPreferences holds listeners weakly, and because unregistering
     * needs this same instance; an inline lambda could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == prefKey) value = readValue(defaultValue)
    }

    abstract fun readValue(defaultValue: T): T

    override fun onActive() {
        super.onActive()
        value = readValue(defaultValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
