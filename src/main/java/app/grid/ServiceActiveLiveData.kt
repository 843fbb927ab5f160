/*
 * Exposes the service-active flag as LiveData; readValue reads it with getBoolean under the given
 * key and returns the supplied default when it is unset.
 */
package app.grid

import android.content.SharedPreferences
import app.preference.PreferenceLiveData

class ServiceActiveLiveData(
    private val prefs: SharedPreferences,
    private val key: String,
    defaultValue: Boolean
) : PreferenceLiveData<Boolean>(
    prefs,
    key,
    defaultValue
) {
    override fun readValue(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }
}
