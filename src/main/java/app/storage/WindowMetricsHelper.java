/*
 * Exposes the window insets carried by a WindowMetrics object as a static call.
 */
package app.storage;

import android.view.WindowInsets;
import android.view.WindowMetrics;

public abstract class WindowMetricsHelper {

   public static WindowInsets getWindowInsets(WindowMetrics metrics) {
     return metrics.getWindowInsets();
   }
}
