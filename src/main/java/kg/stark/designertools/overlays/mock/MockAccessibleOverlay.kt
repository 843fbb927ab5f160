/*
 * Reacts to window-state events by showing or hiding one full-screen, non-touchable image window.
 * onAccessibilityEvent makes the choice. showMockup reuses the single image view, reapplies
 * opacity and offsets from MockupStorage, reloads the image for the current orientation, and
 * attaches the view only when it is not already attached. hideMockup detaches the view but keeps
 * it for the next show.
 */
package kg.stark.designertools.overlays.mock

import android.accessibilityservice.AccessibilityService
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatImageView
import app.di.ServiceC
import app.grid.MockupStorage
import app.overlay.OverlayController
import billing.PurchaseStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * The mock-up over the apps picked in the apps list: as the accessibility service sees another app
 * come to the front, it shows the mock-up image over it if that app is picked (and the premium
 * check allows it), and hides it otherwise.
 */
class MockAccessibleOverlay : AccessibilityService() {
    lateinit var mockupStorage: MockupStorage
    lateinit var appSecure: PurchaseStorage
    lateinit var launcher: OverlayController

    private lateinit var windowManager: WindowManager
    private var imageView: AppCompatImageView? = null

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceC).injectMockAccessibleOverlay(this)
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        // Only window-state changes are handled. Events without a package name return early and
        // leave the mock-up as it was.
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val packageName = event.packageName?.toString() ?: return
        val show = mockupStorage.isServiceActive && appSecure.isAllowed() &&
                packageName in mockupStorage.selectedApps
        if (show) {
            mockupStorage.lastSelectedApp = packageName
            // The legacy overlay service is stopped each time this service shows the mock-up.
            launcher.stopLegacyOverlayService()
            showMockup()
        } else {
            hideMockup()
        }
    }

    private fun showMockup() {
        // With no image stored for the current orientation, the mock-up is hidden rather than left
        // showing an earlier image.
        val uri = mockupStorage.getUri(resources.configuration.orientation) ?: return hideMockup()
        val view = imageView ?: AppCompatImageView(this).also { imageView = it }
        // Integer math maps the percentage to 0–255: 50 gives 127 and 100 gives 255.
        view.imageAlpha = mockupStorage.opacity * 255 / 100
        view.translationX = mockupStorage.offsetHorizontal.toFloat()
        view.translationY = mockupStorage.offsetVertical.toFloat()
        Glide.with(view).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(view)
        if (!view.isAttachedToWindow) {
            // TYPE_ACCESSIBILITY_OVERLAY is the window type an accessibility service may add. The
            // not-touchable and not-focusable flags pass touches and keys through to the app
            // below.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
            )
            windowManager.addView(view, params)
        }
    }

    private fun hideMockup() {
        imageView?.let { if (it.isAttachedToWindow) windowManager.removeView(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a mock-up that is showing is refreshed, so it gets the image for the new
        // orientation. A hidden one stays hidden.
        if (imageView?.isAttachedToWindow == true) showMockup()
    }

    override fun onInterrupt() = hideMockup()

    override fun onDestroy() {
        hideMockup()
        super.onDestroy()
    }
}
