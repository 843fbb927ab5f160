/*
 * Exposes the stored column count as LiveData; readValue reads it with getInt under the given key,
 * falling back to the supplied default.
 */
package app.grid

import android.content.SharedPreferences
import app.preference.PreferenceLiveData

class ColumnSizeLiveData(
    private val prefs: SharedPreferences,
    private val key: String,
    defaultValue: Int
) : PreferenceLiveData<Int>(prefs, key, defaultValue) {
    override fun readValue(defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }
}
