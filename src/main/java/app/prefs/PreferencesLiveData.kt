/*
 * Returns an anonymous PreferenceLiveData whose reader picks the SharedPreferences getter from the
 * runtime type of the default.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.preference.PreferenceLiveData

/** The value stored under [key], of the type of [default], as LiveData. */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.liveData(key: String, default: T): LiveData<T> =
    object : PreferenceLiveData<T>(this, key, default) {
        // A default of 5 reads getInt, and 5L reads getLong. A null default matches no branch and
        // throws IllegalArgumentException, and getString may still return null.
        override fun readValue(defaultValue: T): T = when (defaultValue) {
            is Int -> getInt(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is String -> getString(key, defaultValue)
            is Set<*> -> getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalArgumentException("unsupported preference type for $key")
        } as T
    }
