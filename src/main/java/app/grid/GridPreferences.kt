/*
 * Wraps one SharedPreferences store holding the grid overlay settings: custom-size flag, column
 * and row counts, line and keyline colors, keyline visibility and service state. Each setting has
 * a getter that falls back to a default, a setter that writes through an edit block, and a factory
 * that builds a LiveData subclass over the same key. Column, row and color defaults come from
 * resources and are resolved lazily through the context. After registerListener, preference
 * changes arrive in onSharedPreferenceChanged, which rereads the affected value and forwards it to
 * the single GridListener.
 */
package app.grid

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.util.Size
import androidx.annotation.ColorInt
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import app.di.GridDefaults
import app.res.ColorRes
import app.ui.ContextKt.getColorCompat
import app.ui.SharedPreferencesKt

/**
 * Store all overlay state. This includes service state as well as user editable settings.
 */
class GridPreferences(
    private val context: Context,
    private val prefs: SharedPreferences
) :
    OnSharedPreferenceChangeListener {

    /**
     * These keys are shared by the getters, setters, LiveData factories and the dispatch in
     * onSharedPreferenceChanged, so changing one changes where a value is stored and which
     * callback fires.
     */
    companion object {
        private const val PREF_CUSTOM_SIZE = "grid:custom_size"
        private const val PREF_COLUMN_SIZE = "grid:column_size"
        private const val PREF_ROW_SIZE = "grid:row_size"
        private const val PREF_LINE_COLOR = "grid:line_color"

        private const val PREF_KEYLINE_COLOR = "grid:keyline_color"
        private const val PREF_SERVICE_ACTIVE = "grid:service_active"
        private const val PREF_SHOW_KEYLINES = "grid:show_keylines"
    }
    interface GridListener {
        fun onGridSizeChanged(size: Size)
        fun onLineColorChanged(@ColorInt color: Int)
        fun onKeylineColorChanged(@ColorInt color: Int)

        fun onShowKeylinesChanged(showKeylines: Boolean)
    }


    /**
     * Only one listener is held; a later registerListener call replaces the previous one.
     */
    private var listener: GridListener? = null

    /**
     * Resolved on first access and then cached, so the context must be able to load resources at
     * that point.
     */
    @get:JvmName("lineColorDefault") private val defaultLineColor by lazy { getColorCompat(context, ColorRes.lineColor) }
    @get:JvmName("keylineColorDefault") private val defaultKeylineColor by lazy { getColorCompat(context, ColorRes.keylineColor) }

    @get:JvmName("columnSizeDefault") private val defaultColumnSize by lazy {
        context.resources.getInteger(
            GridDefaults.columnSize
        )
    }

    @get:JvmName("rowSizeDefault") private val defaultRowSize by lazy {
        context.resources.getInteger(
            GridDefaults.rowSize
        )
    }



    /**
     * Each call builds a new LiveData over the same key, so callers should keep the instance they
     * observe.
     */
    fun columnSizeLiveData(): LiveData<Int> = ColumnSizeLiveData(
        prefs,
        PREF_COLUMN_SIZE,
        defaultColumnSize
    )

    fun getDefaultColumnSize() = defaultColumnSize
    /**
     * Returns the stored count even when custom size is off; getGridSize is the call that honours
     * the flag.
     */
    fun getColumnSize() = prefs.getInt(PREF_COLUMN_SIZE, defaultColumnSize)
    /**
     * The core-ktx edit block applies by default, so the write is asynchronous and the call
     * returns Unit.
     */
    fun setColumnSize(columnSize: Int) = prefs.edit {
        putInt(
            PREF_COLUMN_SIZE,
            columnSize
        )
    }

    fun rowSizeLiveData(): LiveData<Int> = RowSizeLiveData(
        prefs,
        PREF_ROW_SIZE,
        defaultRowSize
    )

    fun getDefaultRowSize() = defaultRowSize
    fun getRowSize() = prefs.getInt(PREF_ROW_SIZE, defaultRowSize)
    fun setRowSize(rowSize: Int) = prefs.edit { putInt(PREF_ROW_SIZE, rowSize) }

    fun lineColorLiveData(): LiveData<Int> = LineColorLiveData(
        prefs,
        PREF_LINE_COLOR,
        defaultLineColor
    )

    fun getDefaultLineColor() = defaultLineColor
    fun getLineColor() = prefs.getInt(PREF_LINE_COLOR, defaultLineColor)
    fun setLineColor(lineColor: Int) = prefs.edit { putInt(PREF_LINE_COLOR, lineColor) }

    fun keylineColorLiveData(): LiveData<Int> = KeylineColorLiveData(
        prefs,
        PREF_KEYLINE_COLOR,
        defaultKeylineColor
    )

    fun getDefaultKeylineColor() = defaultKeylineColor
    fun getKeylineColor() = prefs.getInt(PREF_KEYLINE_COLOR, defaultKeylineColor)
    fun setKeylineColor(keylineColor: Int) = prefs.edit { putInt(PREF_KEYLINE_COLOR, keylineColor) }

    fun showKeylinesLiveData(): LiveData<Boolean> = ShowKeylinesLiveData(
        prefs,
        PREF_SHOW_KEYLINES,
        false
    )

    fun isShowKeylines() = prefs.getBoolean(PREF_SHOW_KEYLINES, false)
    fun setShowKeylines(showKeylines: Boolean) = prefs.edit { putBoolean(PREF_SHOW_KEYLINES, showKeylines) }

    fun registerListener(listener: GridListener) {
        this.listener = listener
        SharedPreferencesKt.registerListener(prefs, this)
    }

    /**
     * Clearing the field makes the null-safe calls in onSharedPreferenceChanged drop any change
     * that still arrives.
     */
    fun unregisterListener() {
        this.listener = null
        SharedPreferencesKt.unregisterListener(prefs, this)
    }

    /**
     * With the flag off, stored values of 8 columns and 10 rows are ignored and defaults of, say,
     * 4 by 6 give Size(4, 6); with the flag on, the result is Size(8, 10).
     */
    fun getGridSize() = if (isCustomSize()) Size(
        getColumnSize(),
        getRowSize()
    ) else Size(defaultColumnSize, defaultRowSize)

    fun serviceActiveLiveData(): LiveData<Boolean> = ServiceActiveLiveData(prefs,
        PREF_SERVICE_ACTIVE, false)

    fun isServiceActive() = prefs.getBoolean(PREF_SERVICE_ACTIVE, false)
    fun setServiceActive(serviceActive: Boolean) = prefs.edit {
        putBoolean(
            PREF_SERVICE_ACTIVE,
            serviceActive
        )
    }

    fun customSizeLiveData(): LiveData<Boolean> = CustomSizeLiveData(prefs, PREF_CUSTOM_SIZE, false)
    fun isCustomSize() = prefs.getBoolean(PREF_CUSTOM_SIZE, false)
    fun setCustomSize(customSize: Boolean) = prefs.edit { putBoolean(PREF_CUSTOM_SIZE, customSize) }

    /**
     * All three size keys, including the custom flag, emit the recomputed grid size; the service
     * key, any other key and a null key match no branch and fire no callback.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        when (key) {
            PREF_CUSTOM_SIZE,
            PREF_COLUMN_SIZE,
            PREF_ROW_SIZE -> {
                listener?.onGridSizeChanged(getGridSize())
            }
            PREF_LINE_COLOR -> {
                listener?.onLineColorChanged(getLineColor())
            }
            PREF_KEYLINE_COLOR -> {
                listener?.onKeylineColorChanged(getKeylineColor())
            }
            PREF_SHOW_KEYLINES -> {
                listener?.onShowKeylinesChanged(isShowKeylines())
            }
        }
    }


}
