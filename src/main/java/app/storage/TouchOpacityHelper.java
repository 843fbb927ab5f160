/*
 * Reads InputManager's maximum opacity at which an obscuring window still lets touches through.
 */
package app.storage;

import android.hardware.input.InputManager;

public abstract class TouchOpacityHelper {
   public static float getMaxObscuringOpacity(InputManager manager) {
      return manager.getMaximumObscuringOpacityForTouch();
   }
}
