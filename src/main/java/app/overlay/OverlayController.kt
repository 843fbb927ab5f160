/*
 * Starts and stops the grid, mockup and color picker overlay services, and records each one's
 * active flag in its storage object. On API 23 and above, a request opens StartOverlayActivity
 * with an overlayType extra; on older versions the service is started directly. The mockup overlay
 * runs as a service only when needsAccessibilityService holds; otherwise setting the stored flag
 * is enough. The color picker also needs a screen capture result held on App, and asks for one
 * when it is missing.
 */
package app.overlay

import android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Context.ACCESSIBILITY_SERVICE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.grid.ColorPickerStorage
import app.grid.GridPreferences
import app.grid.MockupStorage
import app.ui.FragmentKt.logError
import billing.PurchaseStorage
import kg.stark.designertools.App
import kg.stark.designertools.overlays.ColorPickerOverlay
import kg.stark.designertools.overlays.GridOverlay
import kg.stark.designertools.overlays.mock.MockAccessibleOverlay
import kg.stark.designertools.overlays.mock.MockLegacyOverlay
import kg.stark.designertools.ui.ScreenRecordRequestActivity
import kg.stark.designertools.ui.StartOverlayActivity
import overlay.OverlayPermissions

class OverlayController(
  private val context: Context,
  private val appSecure: PurchaseStorage,
  private val pickerStorage: ColorPickerStorage,
  private val gridStorage: GridPreferences,
  private val mockupStorage: MockupStorage,
) {

  /**
   * Built once on first access and reused; accessibilitySettingsIntent creates a new Intent on
   * every read.
   */
  val accessibilityIntent by lazy { accessibilitySettingsIntent }

  val accessibilitySettingsIntent: Intent
    get() = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
      // NEW_TASK lets a non-Activity context start the settings screen; CLEAR_TASK only takes
      // effect together with NEW_TASK.
      flags = FLAG_ACTIVITY_NEW_TASK or
          FLAG_ACTIVITY_CLEAR_TASK or
          FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    }

  val hasAccessibilityService: Boolean
    get() {
      val manager = context.getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
      val packageName = context.packageName
      // True only when an enabled service of any feedback type has this package name and the class
      // name of MockAccessibleOverlay.
      manager.getEnabledAccessibilityServiceList(FEEDBACK_ALL_MASK).forEach {
        val service = it.resolveInfo.serviceInfo
        if (service.packageName == packageName &&
          service.name == MockAccessibleOverlay::class.java.name) return true
      }
      return false
    }

  val hasOverlayPermission: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {
        OverlayPermissions.hasPermission(context)
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
      }
    } else {
      true
    }

  val isAppSecureEnabled: Boolean
    get() = appSecure.isNotBlocked

  val isGridEnabled: Boolean
    get() = gridStorage.isServiceActive()

  val isMockupEnabled: Boolean
    get() = mockupStorage.isServiceActive

  val needsAccessibilityService: Boolean
    get() = !hasAccessibilityService || mockupStorage.selectedApps.isEmpty()

  val isColorPickerEnabled: Boolean
    get() = pickerStorage.isServiceActive

  fun refreshOverlays() {
    // Returns at once while permission is held. Without it, the picker and grid are stopped, and
    // the mockup only when it runs as the legacy service.
    if (hasOverlayPermission) return
    stopColorPickerService()
    stopGridService()
    if (needsAccessibilityService) {
      stopMockupService()
    }
  }

  fun enableAppSecure(): Boolean {
    appSecure.checkBlocked()
    // Returns true whatever checkBlocked finds.
    return true
  }

  fun requestGridOverlay() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      launchOverlayActivity(0)
    } else {
      startGridService()
    }
  }

  fun requestMockupOverlay() {
    if (needsAccessibilityService) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        launchOverlayActivity(1)
      } else {
        startMockupService()
      }
    } else {
      // The accessibility service is enabled with apps selected, so no service is started; only
      // the stored flag changes.
      mockupStorage.isServiceActive = true
    }
  }

  fun requestColorPicker() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      launchOverlayActivity(2)
    } else {
      startColorPickerService()
    }
  }

  fun startGridService() {
    try {
      context.startService(Intent(context, GridOverlay::class.java))
      gridStorage.setServiceActive(true)
    } catch (e: Exception) {
      logError(e)
      gridStorage.setServiceActive(false)
    }
  }

  fun startMockupService() {
    try {
      context.startService(Intent(context, MockLegacyOverlay::class.java))
      mockupStorage.isServiceActive = true
    } catch (e: Exception) {
      logError(e)
      mockupStorage.isServiceActive = false
    }
  }

  // overlayType: 0 = grid, 1 = mockup, 2 = color picker
  fun launchOverlayActivity(overlayType: Int) {
    context.startActivity(Intent(context, StartOverlayActivity::class.java).apply {
      putExtra("overlayType", overlayType)
      flags = FLAG_ACTIVITY_NEW_TASK
    })
  }

  fun startColorPickerService() {
    val application = context.applicationContext as App
    // Both a RESULT_OK code and non-null data are required; otherwise the capture request activity
    // opens and the flag is left unchanged.
    if (application.resultCode != RESULT_OK || application.resultData == null) {
      context.startActivity(Intent(context, ScreenRecordRequestActivity::class.java).apply {
        addFlags(FLAG_ACTIVITY_NEW_TASK)
      })
    } else {
      // Unlike the grid and mockup starts, an exception from startService here propagates to the
      // caller.
      context.startService(Intent(context, ColorPickerOverlay::class.java))
      pickerStorage.setServiceActive(true)
    }
  }

  fun stopGridService() {
    // The stored flag is cleared even when the service was not running.
    context.stopService(Intent(context, GridOverlay::class.java))
    gridStorage.setServiceActive(false)
  }

  fun stopMockupService() {
    context.stopService(Intent(context, MockLegacyOverlay::class.java))
    mockupStorage.isServiceActive = false
  }

  fun stopLegacyOverlayService() {
    // Stops the same service as stopMockupService but leaves mockupStorage.isServiceActive
    // unchanged.
    context.stopService(Intent(context, MockLegacyOverlay::class.java))
  }

  fun stopColorPickerService() {
    context.stopService(Intent(context, ColorPickerOverlay::class.java))
    pickerStorage.setServiceActive(false)
  }

}
