/*
 * Returns the WindowManager's maximum window metrics, the largest bounds a window could take.
 */
package app.storage;

import android.view.WindowManager;
import android.view.WindowMetrics;

public abstract class WindowManagerHelper {

   public static WindowMetrics getMaximumWindowMetrics(WindowManager manager) {
      return manager.getMaximumWindowMetrics();
   }
}
