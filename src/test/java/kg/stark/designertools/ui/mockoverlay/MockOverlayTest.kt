/*
 * Covers the mock-up feature, from picking and saving an image through the tune sheet and the app
 * list to the overlay services, the tile and the shortcut. Results are checked through
 * MockupStorage over the default preferences file, built fresh on each access. Work done off the
 * main thread is awaited with waitFor, which idles and polls until a condition holds. mockScreen
 * opens MainActivity, lets a second of looper time pass, then taps the favorites tab, which holds
 * the mock-up screen.
 */
package kg.stark.designertools.ui.mockoverlay

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.service.quicksettings.Tile
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.grid.MockupStorage
import app.model.FailureState
import app.model.ImageSuccess
import app.model.Orientation
import app.storage.StorageUtils
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseApp
import kg.stark.designertools.R
import kg.stark.designertools.overlays.mock.MockLegacyOverlay
import kg.stark.designertools.tiles.MockOverlayTileService
import kg.stark.designertools.ui.AppShortcutsActivity
import kg.stark.designertools.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MockOverlayTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val storage get() = MockupStorage(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the work on the io dispatcher and Glide's threads finish. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of idle, check and a 25 ms sleep, about five seconds in all. On timeout
        // it returns quietly, so the assertion that follows reports the failure.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun imageFile(width: Int, height: Int): Uri {
        val file = File(app.cacheDir, "picked.png")
        // Writes a blank PNG of the given size into the cache, so the picker result points at a
        // real file.
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun mockScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.favorites_destination).performClick()
        idle()
        return activity
    }

    @Test
    fun aPickedImageIsSavedAndItsThumbnailShown() {
        val activity = mockScreen()
        activity.findViewById<View>(R.id.thumbnail).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A 40 by 80 image, taller than wide, comes back from the content picker. It is saved as
        // mockups/mockup_portrait.jpg, and the avatar control is enabled once its thumbnail has
        // loaded.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(imageFile(40, 80)))
        waitFor { storage.portraitUri != null }
        assertEquals(File(app.filesDir, "mockups/mockup_portrait.jpg").absolutePath, storage.portraitUri)
        assertTrue(File(storage.portraitUri!!).length() > 0)
        waitFor { activity.findViewById<View>(R.id.avatar).isEnabled }
        assertTrue(activity.findViewById<View>(R.id.avatar).isEnabled)
    }

    @Test
    fun largeImagesAreDownscaledAndFailedLoadsReportTheirReason() = runBlocking {
        val utils = StorageUtils(app)
        // 5000 x 2600 = 13,000,000 pixels, above the 12,500,000 limit asserted below, so
        // resizeBitmap must shrink the bitmap while keeping its ratio of about 1.92 within 0.01.
        // ALPHA_8 keeps the test bitmap at one byte per pixel.
        val large = Bitmap.createBitmap(5000, 2600, Bitmap.Config.ALPHA_8)
        val resized = utils.resizeBitmap(large)
        assertTrue(resized.width * resized.height <= 12_500_000)
        assertEquals(5000f / 2600, resized.width.toFloat() / resized.height, 0.01f)

        // A missing file yields a FailureState carrying the image-load message, while a real file
        // is saved as mockup_landscape.jpg for the landscape orientation.
        val failed = utils.saveImage(Uri.fromFile(File(app.cacheDir, "missing.png")), Orientation.LANDSCAPE)
        assertEquals(R.string.error_image_load, (failed as FailureState).reason())
        val saved = utils.saveImage(imageFile(20, 10), Orientation.LANDSCAPE)
        assertEquals(File(app.filesDir, "mockups/mockup_landscape.jpg").absolutePath, (saved as ImageSuccess).path)
    }

    @Test
    fun theTuneSheetStoresOpacityAndOffsets() {
        val activity = mockScreen()
        activity.findViewById<View>(R.id.button).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.sheet_destination, host.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.last().requireView()
        // The opacity slider starts at 70, and moving it to 40 stores 40. The balance slider's 10
        // is stored in pixels as 10 times density, for example 20 at density 2.
        assertEquals(70f, sheet.findViewById<Slider>(R.id.volumeSlider).value)
        sheet.findViewById<Slider>(R.id.volumeSlider).value = 40f
        sheet.findViewById<Slider>(R.id.balanceSlider).value = 10f
        idle()
        val density = app.resources.displayMetrics.density
        assertEquals(40, storage.opacity)
        assertEquals((10 * density).toInt(), storage.offsetVertical)
    }

    @Test
    fun theAppsListLoadsSearchesAndKeepsTicks() {
        val packageManager = shadowOf(app.packageManager)
        // Two launcher apps are registered under the MAIN/LAUNCHER intent, so the app list has
        // exactly two entries.
        for ((name, label) in listOf("com.example.maps" to "Maps", "com.example.mail" to "Mail Box")) {
            val info = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = name; this.name = "$name.Main"; applicationInfo = ApplicationInfo().apply { packageName = name }; nonLocalizedLabel = label }
            }
            packageManager.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
        }
        val activity = mockScreen()
        activity.findViewById<View>(R.id.moreIcon).performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.progressList)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // The query MAILB must leave exactly one of the two entries.
        activity.findViewById<TextInputEditText>(R.id.searchInput).setText("MAILB")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring and laying out the list creates its row views, which getChildAt needs.
        // Clicking the row ticks that package in storage.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        assertEquals(setOf("com.example.mail"), storage.selectedApps)
    }

    @Test
    fun theOverlayShowsTheImageAndFollowsHideShowAndStop() {
        storage.setOpacity(40)
        val controller = Robolectric.buildService(MockLegacyOverlay::class.java).create()
        val service = controller.get()
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val views = (shadowOf(windowManager) as ShadowWindowManagerImpl).views
        val image = views.single() as AppCompatImageView
        // Opacity 40 percent becomes image alpha 40 * 255 / 100 = 102 under integer division.
        assertEquals(40 * 255 / 100, image.imageAlpha)
        assertTrue(storage.isServiceActive)
        storage.setOffsetHorizontal(30)
        idle()
        assertEquals(30f, image.translationX)

        // Broadcasts scoped to the app's package drive the service: hide removes its window, show
        // adds one back, and stop makes it stop itself.
        service.sendBroadcast(Intent("hide_mock_overlay").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue((shadowOf(windowManager) as ShadowWindowManagerImpl).views.isEmpty())
        service.sendBroadcast(Intent("show_mock_overlay").setPackage(app.packageName))
        idle()
        assertEquals(1, (shadowOf(windowManager) as ShadowWindowManagerImpl).views.size)
        service.sendBroadcast(Intent("stop_mock_overlay").setPackage(app.packageName))
        idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun thePerAppOverlayStaysHiddenWhileLocked() {
        // The service is marked active and maps is selected, yet a window change to maps adds no
        // view while locked.
        storage.isServiceActive = true
        storage.saveSelectedApps(setOf("com.example.maps"))
        val service = Robolectric.buildService(kg.stark.designertools.overlays.mock.MockAccessibleOverlay::class.java).create().get()
        service.onAccessibilityEvent(android.view.accessibility.AccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = "com.example.maps" })
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        assertTrue((shadowOf(windowManager) as ShadowWindowManagerImpl).views.isEmpty())
    }

    @Test
    fun theTileAndTheShortcutRequestTheMockup() {
        val tile = Robolectric.buildService(MockOverlayTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        tile.onClick()
        // The mock-up tile asks for overlayType 1. The shortcut then switches an active mock-up
        // off and finishes.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("overlayType", -1))

        ShadowSettings.setCanDrawOverlays(true)
        storage.isServiceActive = true
        val shortcut = Intent("kg.stark.designertools.action.SHOW_MOCK_OVERLAY").setClass(app, AppShortcutsActivity::class.java)
        val activity = Robolectric.buildActivity(AppShortcutsActivity::class.java, shortcut).create().get()
        assertFalse(storage.isServiceActive)
        assertTrue(activity.isFinishing)
    }
}
