/*
 * Resolves the app's language from a stored tag, falling back to the device locale, and builds
 * configurations and contexts that carry it. Nothing is cached: every getLocale, wrapConfiguration
 * or wrapContext call reads the stored tag again.
 */
package localization

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.content.edit
import java.util.Locale

/**
 * The language the app shows: the one picked in the language dialog, else the device's. Activities,
 * services and tiles wrap their context and configuration with it.
 */
class LocaleKtx(private val context: Context, private val preferences: SharedPreferences) {

    /** The language tag of the locale the app shows. */
    val tag: String
        get() = getLocale().toLanguageTag()

    /**
     * A stored "ru" gives Locale("ru"); with no stored tag it returns getSystemLocale(), the first
     * of the device's locales.
     */
    fun getLocale(): Locale =
        preferences.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) } ?: getSystemLocale()

    /** The device's own locale. */
    fun getSystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /** The locale the app runs in. */
    fun systemLocale(): Locale = getLocale()

    fun systemLanguage(): String = getLocale().language

    fun applyLocale(locale: Locale) {
        // commit = true writes the file before returning instead of in the background.
        preferences.edit(commit = true) { putString(KEY_LOCALE, locale.toLanguageTag()) }
    }

    /**
     * Copies the configuration first, so the one passed in keeps its own locale.
     */
    fun wrapConfiguration(configuration: Configuration): Configuration =
        Configuration(configuration).apply { setLocale(getLocale()) }

    fun wrapContext(base: Context): Context =
        base.createConfigurationContext(wrapConfiguration(base.resources.configuration))

    companion object {
        private const val KEY_LOCALE = "app_locale"
    }
}
