/*
 * Lists the languages on offer and maps any language tag onto one of them.
 */
package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kg.stark.designertools.R
import java.util.Locale

/** The languages the app ships strings for, each with its flag. */
enum class LocaleEntity(val locale: Locale, @DrawableRes val flagRes: Int, @StringRes val titleRes: Int) {
    ENGLISH(Locale.ENGLISH, R.drawable.flag_en, R.string.language_en),
    RUSSIAN(Locale("ru"), R.drawable.flag_ru, R.string.language_ru);

    companion object {
        @JvmField
        val DEFAULT = ENGLISH
    }
}

/** The offered language of a language tag, else the default. */
object LocaleMapper {
    @JvmStatic
    fun find(tag: String): LocaleEntity {
        // Only the language part counts: "ru-RU" gives "ru" and so RUSSIAN, while "de" matches
        // nothing and falls back to ENGLISH.
        val language = Locale.forLanguageTag(tag).language
        return LocaleEntity.values().firstOrNull { it.locale.language == language } ?: LocaleEntity.DEFAULT
    }
}

/** A row of the language list. */
class ListItem(val item: LocaleEntity, @get:JvmName("isChecked") var checked: Boolean)
