/*
 * Checks GridPreferences against a real SharedPreferences file under Robolectric. It covers which
 * size is reported with custom size off and on, which setters reach a registered listener, and
 * that the keyline LiveData starts from the stored value.
 */
package app.grid

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val grid = GridPreferences(context, context.getSharedPreferences("grid", Context.MODE_PRIVATE))

    @Test
    fun customSizeOnChoosesStoredSizesAndOffTheDefaults() {
        grid.setColumnSize(12)
        grid.setRowSize(6)
        // With custom size off, the stored 12 and 6 are ignored and the default 8 by 8 is
        // reported.
        assertEquals(Size(8, 8), grid.getGridSize())
        grid.setCustomSize(true)
        assertEquals(Size(12, 6), grid.getGridSize())
    }

    @Test
    fun registeredListenerHearsChangesUntilUnregistered() {
        val heard = mutableListOf<Any>()
        grid.registerListener(object : GridPreferences.GridListener {
            override fun onGridSizeChanged(size: Size) { heard += size }
            override fun onLineColorChanged(color: Int) { heard += "line $color" }
            override fun onKeylineColorChanged(color: Int) { heard += "keyline $color" }
            override fun onShowKeylinesChanged(showKeylines: Boolean) { heard += "keylines $showKeylines" }
        })
        grid.setColumnSize(16)
        grid.setCustomSize(true)
        grid.setLineColor(Color.RED)
        grid.setServiceActive(true)
        grid.unregisterListener()
        grid.setShowKeylines(true)
        shadowOf(Looper.getMainLooper()).idle()
        // Trace: setting 16 columns with custom size off still notifies, with the default Size(8,
        // 8). Turning custom size on gives 16 columns by the default 8 rows, and the red line
        // colour comes next. setServiceActive reaches no callback, and setShowKeylines comes after
        // unregistering, so neither is heard.
        assertEquals(listOf(Size(8, 8), Size(16, 8), "line ${Color.RED}"), heard)
    }

    @Test
    fun liveDataShowsTheStoredValueAndFollowsChanges() {
        grid.setKeylineColor(Color.BLUE)
        val seen = mutableListOf<Int>()
        grid.keylineColorLiveData().observeForever { seen += it }
        grid.setKeylineColor(Color.GREEN)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Color.BLUE, Color.GREEN), seen)
    }
}
