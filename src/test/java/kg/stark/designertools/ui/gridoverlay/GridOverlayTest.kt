/*
 * Exercises the grid overlay from end to end. It covers the grid screen's checkboxes, sliders and
 * line swatch against GridPreferences and GridPreview, the locked switch, and the GridOverlay
 * window. It also covers the overlay-permission round trip through StartOverlayActivity, the tile,
 * the shortcut and the check made at start-up. A fresh GridPreferences over the default
 * preferences file is read on every access, so assertions see the latest writes. MainActivity
 * opens on the grid screen, so no tab click is needed, and the looper is idled after each change.
 */
package kg.stark.designertools.ui.gridoverlay

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.service.quicksettings.Tile
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.grid.GridPreferences
import com.google.android.material.slider.Slider
import com.google.firebase.FirebaseApp
import kg.stark.designertools.R
import kg.stark.designertools.overlays.GridOverlay
import kg.stark.designertools.tiles.GridOverlayTileService
import kg.stark.designertools.ui.AppShortcutsActivity
import kg.stark.designertools.ui.StartOverlayActivity
import kg.stark.designertools.ui.main.MainActivity
import kg.stark.designertools.widgets.GridPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GridOverlayTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private val grid get() = GridPreferences(app, prefs)

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun gridScreen(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity to activity.findViewById(R.id.contentLayout)
    }

    @Test
    fun controlsStoreTheirValuesAndDriveThePreview() {
        val (activity, _) = gridScreen()
        val preview = activity.findViewById<GridPreview>(R.id.gridPreview)
        val columns = activity.findViewById<Slider>(R.id.sliderPrimary)
        // The size sliders stay disabled until the custom-size box is ticked, and ticking it also
        // stores isCustomSize.
        assertFalse(columns.isEnabled)
        activity.findViewById<View>(R.id.checkBoxPrimary).performClick()
        idle()
        assertTrue(grid.isCustomSize())
        assertTrue(columns.isEnabled)
        columns.value = 16f
        activity.findViewById<Slider>(R.id.sliderSecondary).value = 24f
        idle()
        // The size is columns by rows: the first slider gives width 16, the second gives height
        // 24, and the preview's column size follows the first.
        assertEquals(android.util.Size(16, 24), grid.getGridSize())
        assertEquals(16, preview.columnSize)
        activity.findViewById<View>(R.id.checkBoxSecondary).performClick()
        assertTrue(grid.isShowKeylines())

        // Unticking custom size reports 8 by 8 again, even though the slider values stay stored,
        // as the 24 on the reopened screen shows.
        activity.findViewById<View>(R.id.checkBoxPrimary).performClick()
        idle()
        assertEquals(android.util.Size(8, 8), grid.getGridSize())
        assertEquals(8, preview.columnSize)

        // reopened, the screen shows what is stored
        val (again, _) = gridScreen()
        assertEquals(24f, again.findViewById<Slider>(R.id.sliderSecondary).value)
        assertTrue(again.findViewById<android.widget.CheckBox>(R.id.checkBoxSecondary).isChecked)
    }

    @Test
    fun theLineSwatchWritesEachChangeAndCancelRestoresTheStartingColour() {
        val (activity, _) = gridScreen()
        val start = grid.getLineColor()
        // Lets a second of looper time pass before the swatch is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.dividerTop).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val bar = dialog.findViewById<kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar>(R.id.gradient_seek_bar)!!
        // Offset 0.5 must write alpha 0x80 into the stored line colour at once, before any button
        // is pressed. Cancel then restores the colour read at the start.
        bar.offset = 0.5f
        idle()
        assertEquals(0x80, Color.alpha(grid.getLineColor()))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(start, grid.getLineColor())

        // a picker given no theme is built without a title
        assertNotNull(colorpicker.dialog.GradientPickerDialogBuilder(activity).create())
    }

    @Test
    fun whileLockedTheSwitchTurnsBackOffAndLeadsToUnlocking() {
        val (activity, _) = gridScreen()
        val switch = activity.findViewById<android.widget.CompoundButton>(R.id.switchGrid)
        // While locked, the switch must not stay checked, and the app moves to the more screen.
        switch.performClick()
        idle()
        assertFalse(switch.isChecked)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.more_destination, nav.currentDestination?.id)
    }

    @Test
    fun theOverlayDrawsTheStoredGridInAWindowThatTakesNoTouches() {
        grid.setLineColor(Color.RED)
        val service = Robolectric.buildService(GridOverlay::class.java).create().get()
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The service adds exactly one window, a GridView that uses the stored red as its line
        // colour.
        val view = (shadowOf(windowManager) as ShadowWindowManagerImpl).views.single() as GridOverlay.GridView
        assertEquals(Color.RED, view.lineColor)
        val flags = (view.layoutParams as WindowManager.LayoutParams).flags
        // FLAG_NOT_TOUCHABLE lets touches pass through the grid to whatever lies under it.
        assertTrue(flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // Preference changes made after the service starts reach the running view once the looper
        // idles. Destroying the service removes the window.
        grid.setCustomSize(true)
        grid.setColumnSize(20)
        idle()
        assertEquals(20, view.gridSize.width)
        service.onDestroy()
        assertTrue((shadowOf(windowManager) as ShadowWindowManagerImpl).views.isEmpty())
    }

    @Test
    fun withoutThePermissionTheSettingsScreenOpensAndTheOverlayStartsOnReturn() {
        ShadowSettings.setCanDrawOverlays(false)
        val intent = Intent(app, StartOverlayActivity::class.java).putExtra("overlayType", 0)
        val controller = Robolectric.buildActivity(StartOverlayActivity::class.java, intent).setup()
        val request = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals("package:" + app.packageName, request.intent.dataString)

        ShadowSettings.setCanDrawOverlays(true)
        // Result code 0 is RESULT_CANCELED, yet the overlay starts, so the outcome rests on
        // canDrawOverlays at return and not on the returned code.
        shadowOf(controller.get()).receiveResult(request.intent, 0, null)
        assertEquals(GridOverlay::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(grid.isServiceActive())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theTileShowsTheStateAndATapRequestsTheOverlay() {
        val tile = Robolectric.buildService(GridOverlayTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Grid overlay", tile.qsTile.label)
        tile.onClick()
        // A click turns the tile active and asks StartOverlayActivity for overlayType 0, the grid.
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StartOverlayActivity::class.java.name, started.component?.className)
        assertEquals(0, started.getIntExtra("overlayType", -1))
    }

    @Test
    fun theShortcutTogglesTheOverlayAndFinishes() {
        ShadowSettings.setCanDrawOverlays(true)
        // With the service marked active, the shortcut stops GridOverlay and clears the flag, so
        // it works as a toggle.
        grid.setServiceActive(true)
        val intent = Intent("kg.stark.designertools.action.SHOW_GRID_OVERLAY").setClass(app, AppShortcutsActivity::class.java)
        val activity = Robolectric.buildActivity(AppShortcutsActivity::class.java, intent).create().get()
        assertFalse(grid.isServiceActive())
        assertEquals(GridOverlay::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLostPermissionStopsTheOverlayAtStart() {
        grid.setServiceActive(true)
        // If the service is marked active but overlay permission is gone, starting MainActivity
        // switches the service off.
        ShadowSettings.setCanDrawOverlays(false)
        gridScreen()
        assertFalse(grid.isServiceActive())
    }
}
