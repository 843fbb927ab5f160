/*
 * The version check short-circuits first, because Settings.canDrawOverlays only exists from API
 * 23, and older versions grant overlays at install.
 */
package overlay

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Whether the app may draw over other apps (always, below API 23). */
object OverlayPermissions {
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
