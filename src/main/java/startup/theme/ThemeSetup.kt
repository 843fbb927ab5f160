/*
 * Call before setContentView; setTheme only affects views inflated after it.
 */
package startup.theme

import android.app.Activity
import kg.stark.designertools.R

/** The launcher activity starts in the splash theme (manifest); its own views use the app theme. */
object ThemeSetup {
    @JvmStatic
    fun apply(activity: Activity) = activity.setTheme(R.style.Theme_App)
}
