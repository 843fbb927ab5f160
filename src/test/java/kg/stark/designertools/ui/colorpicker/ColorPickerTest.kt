/*
 * Drives the colour picker through MainActivity, the overlay-start activities, the tile, the
 * shortcut and the ColorPickerOverlay service, and checks results through ColorPickerStorage. Each
 * screen test builds a fresh MainActivity, lets time pass, then taps the tools tab. The main
 * looper is idled after every UI step so posted work lands before the assertions. Start-up flows
 * are checked through the activities and services Robolectric records as started, with overlayType
 * 2 marking the picker. The capture test feeds a bitmap into the overlay's ImageReader and checks
 * the hex it samples.
 */
package kg.stark.designertools.ui.colorpicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ImageReader
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import android.service.quicksettings.Tile
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.grid.ColorPickerStorage
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import kg.stark.designertools.App
import kg.stark.designertools.R
import kg.stark.designertools.colorwheel.ColorWheel
import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar
import kg.stark.designertools.overlays.ColorPickerOverlay
import kg.stark.designertools.tiles.ColorPickerTileService
import kg.stark.designertools.ui.AppShortcutsActivity
import kg.stark.designertools.ui.ScreenRecordRequestActivity
import kg.stark.designertools.ui.StartOverlayActivity
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ColorPickerTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Builds a new ColorPickerStorage on each access over the default preferences file (package
     * name plus _preferences), so every read sees what the screen last wrote.
     */
    private val storage get() = ColorPickerStorage(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
        // Firebase is set up by hand, and the notification permission is granted before any screen
        // or service starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pickerScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Runs the delayed main-thread tasks that fall due within the next second, before the tab
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.tools_destination).performClick()
        idle()
        return activity
    }

    /**
     * Sets the field's text, then idles so the effects of that change are in place before the next
     * assertion.
     */
    private fun MainActivity.text(id: Int, value: String) {
        findViewById<TextInputEditText>(id).setText(value)
        idle()
    }

    @Test
    fun alphaAndHexFieldsSetTheStoredColourAndRejectBadInput() {
        val activity = pickerScreen()
        val bar = activity.findViewById<GradientSeekBar>(R.id.gradientSeekBar)
        activity.text(R.id.secondInputEdit, "#112233")
        // An alpha of 50 percent gives bar offset 0.5 and alpha byte 0x80 (128 of 255). Together
        // with the hex typed above, that makes the stored 0x80112233.
        activity.text(R.id.textInputEdit, "50")
        assertEquals(0.5f, bar.offset)
        assertEquals(0x80112233.toInt(), storage.getColor())
        assertEquals("#80112233", activity.findViewById<TextView>(R.id.footerText).text.toString())

        // Invalid entries must be flagged on their layout and leave the stored colour alone. 150
        // is outside the percent range and #12xx has non-hex digits, while the short #12 raises no
        // error.
        activity.text(R.id.textInputEdit, "150")
        assertEquals("Invalid alpha", activity.findViewById<TextInputLayout>(R.id.textInputLayout).error)
        activity.text(R.id.secondInputEdit, "#12")
        assertNull(activity.findViewById<TextInputLayout>(R.id.secondInputLayout).error)
        activity.text(R.id.secondInputEdit, "#12xx")
        assertEquals("Invalid color hex", activity.findViewById<TextInputLayout>(R.id.secondInputLayout).error)
        assertEquals(0x80112233.toInt(), storage.getColor())

        // reopened, the screen shows the stored colour
        val again = pickerScreen()
        // A second MainActivity reads the colour back from storage, so this checks what was
        // stored, not the first screen's state.
        assertEquals(0x80112233.toInt(), again.findViewById<GradientSeekBar>(R.id.gradientSeekBar).argb)
    }

    @Test
    fun theAlphaBarSnapsToWholePercent() {
        val bar = pickerScreen().findViewById<GradientSeekBar>(R.id.gradientSeekBar)
        // 0.456 snaps to 0.46, the nearest whole percent.
        bar.offset = 0.456f
        idle()
        assertEquals(0.46f, bar.offset)
    }

    @Test
    fun theWheelDialogSendsItsColourToTheBarOnOkOnly() {
        val activity = pickerScreen()
        val bar = activity.findViewById<GradientSeekBar>(R.id.gradientSeekBar)
        // The divider opens the wheel dialog. Green set on the wheel followed by Cancel must leave
        // the bar's RGB untouched, while a second round ending in OK must copy 0x00FF00 into the
        // bar. Alpha is masked off in both checks.
        activity.findViewById<View>(R.id.dividerView).performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<ColorWheel>(R.id.color_wheel)!!.rgb = 0xFF00FF00.toInt()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(bar.argb and 0xFFFFFF != 0x00FF00)

        activity.findViewById<View>(R.id.dividerView).performClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<ColorWheel>(R.id.color_wheel)!!.rgb = 0xFF00FF00.toInt()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0x00FF00, bar.argb and 0xFFFFFF)
    }

    @Test
    fun whileLockedTheSwitchLeadsToUnlockingAndStillRequestsThePicker() {
        val activity = pickerScreen()
        // From the locked state, one tap navigates to the more screen, marks the picker enabled
        // and starts StartOverlayActivity with overlayType 2.
        activity.findViewById<View>(R.id.switchToggle).performClick()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.more_destination, nav.currentDestination?.id)
        assertTrue(storage.isEnabled())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StartOverlayActivity::class.java.name, started.component?.className)
        assertEquals(2, started.getIntExtra("overlayType", -1))
    }

    @Test
    fun withoutAKeptGrantTheConsentScreenOpensAndItsAnswerSetsTheFlag() {
        // Overlay permission is granted but the App holds no result, so StartOverlayActivity must
        // hand over to ScreenRecordRequestActivity.
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(StartOverlayActivity::class.java, Intent(app, StartOverlayActivity::class.java).putExtra("overlayType", 2)).setup()
        val consent = shadowOf(app).nextStartedActivity
        assertEquals(ScreenRecordRequestActivity::class.java.name, consent.component?.className)

        val refused = Robolectric.buildActivity(ScreenRecordRequestActivity::class.java, consent).setup().get()
        // The consent activity requests a result when it is created. Answering with
        // RESULT_CANCELED must leave the picker disabled and finish the activity.
        val request = shadowOf(refused).nextStartedActivityForResult
        shadowOf(refused).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertFalse(storage.isEnabled())
        assertTrue(refused.isFinishing)

        val accepted = Robolectric.buildActivity(ScreenRecordRequestActivity::class.java, consent).setup().get()
        val grant = Intent("grant")
        // An OK answer is kept both in the App and in the activity's pickerStorage; it also marks
        // the picker enabled, starts ColorPickerOverlay and finishes the activity.
        shadowOf(accepted).receiveResult(shadowOf(accepted).nextStartedActivityForResult.intent, Activity.RESULT_OK, grant)
        assertEquals(Activity.RESULT_OK, app.resultCode)
        assertEquals(grant, app.resultData)
        assertEquals(grant, accepted.pickerStorage.resultData)
        assertTrue(storage.isEnabled())
        assertEquals(ColorPickerOverlay::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(accepted.isFinishing)
    }

    @Test
    fun aKeptGrantSkipsTheConsentScreen() {
        // A result the App already holds lets StartOverlayActivity start ColorPickerOverlay
        // directly, with no consent screen in between.
        app.setResult(Activity.RESULT_OK, Intent("grant"))
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(StartOverlayActivity::class.java, Intent(app, StartOverlayActivity::class.java).putExtra("overlayType", 2)).setup()
        assertEquals(ColorPickerOverlay::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(storage.isServiceActive())
    }

    @Test
    fun theAdCardHidesWhenNoAdLoads() {
        val activity = pickerScreen()
        // After a further second of looper time with no ad delivered, the card must be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardPrimary).visibility)
    }

    @Test
    fun theTileAndTheShortcutRequestThePicker() {
        // The tile starts inactive with the picker's label, and a click requests overlayType 2.
        // Afterwards, with the service marked active, the shortcut turns it off and finishes.
        val tile = Robolectric.buildService(ColorPickerTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Colour picker", tile.qsTile.label)
        tile.onClick()
        assertEquals(2, shadowOf(app).nextStartedActivity.getIntExtra("overlayType", -1))

        storage.setServiceActive(true)
        val shortcut = Intent("kg.stark.designertools.action.SHOW_COLOR_PICKER_OVERLAY").setClass(app, AppShortcutsActivity::class.java)
        val activity = Robolectric.buildActivity(AppShortcutsActivity::class.java, shortcut).create().get()
        assertFalse(storage.isServiceActive())
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen capture reads real pixels
    fun theOverlayTurnsAKnownBitmapIntoTheRightHex() {
        // The kept grant carries the screen-capture session, as the consent screen returns it.
        val session = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
            when (method.returnType) { Boolean::class.javaPrimitiveType -> true; Int::class.javaPrimitiveType -> 0; else -> null }
        } as IMediaProjection
        // The proxy answers every IMediaProjection call with true, 0 or null. The binder returns
        // it from queryLocalInterface, so an AIDL asInterface lookup on this binder gets the proxy
        // without any remote call.
        val binder = object : Binder() { override fun queryLocalInterface(descriptor: String) = session }
        // The binder travels under the platform's media projection extra, and setResult on the App
        // makes it the kept grant the overlay starts from.
        app.setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder) }))
        val overlay = Robolectric.buildService(ColorPickerOverlay::class.java).create().get()
        // Reads the overlay's private imageReader by reflection; whatever is drawn into its
        // surface reaches the overlay as a captured frame.
        val reader = ColorPickerOverlay::class.java.getDeclaredField("imageReader").apply { isAccessible = true }.get(overlay) as ImageReader
        // The screen: one colour, and another at the point the magnifier is dragged to.
        val metrics = app.resources.displayMetrics
        val size = app.resources.getDimensionPixelSize(R.dimen.magnifier_size)
        val screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        screen.eraseColor(0xFFFFFFFF.toInt())
        // The coordinates reduce to width / 2 + 5 and height / 2 + 5. The magnifier reads this
        // pixel only after the 5-pixel drag below; before the drag it reads white.
        screen.setPixel(metrics.widthPixels / 2 - size / 2 + 5 + size / 2, metrics.heightPixels / 2 - size / 2 + 5 + size / 2, 0xFF123456.toInt())
        val canvas = reader.surface.lockHardwareCanvas()
        canvas.drawBitmap(screen, 0f, 0f, null)
        reader.surface.unlockCanvasAndPost(canvas)
        idle()
        // The overlay has exactly one window, the magnifier, and single() fails if there are more
        // or none.
        val magnifier = (shadowOf(overlay.getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl).views.single()
        assertEquals("#FFFFFF", magnifier.findViewById<TextView>(R.id.colorHex).text.toString())
        // A down at 0,0 followed by a move to 5,5 drags the magnifier five pixels each way. The
        // sampled colour is stored with its alpha, while the text shows only #123456.
        magnifier.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        magnifier.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5f, 5f, 0))
        assertEquals(0xFF123456.toInt(), storage.getColor())
        assertEquals("#123456", magnifier.findViewById<TextView>(R.id.colorHex).text.toString())
    }
}
