/*
 * Gives overlay services two things: a broadcast PendingIntent for notification taps and buttons,
 * and the layout of a full-screen overlay window. The shared instance holds no state. create picks
 * the window type by API level, sizes the window from the maximum window bounds where that API
 * exists, and caps its opacity on API 31 and up. Callers then change the returned params for their
 * own windows.
 */
package app.storage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.input.InputManager;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * The window of an overlay drawn over other apps, and the broadcasts its notification sends.
 */
public final class WindowParams {
    public static final WindowParams instance = new WindowParams();

    /** A broadcast of the given action to this app, as a notification's tap or button sends it. */
    public final PendingIntent getPendingIntent(Context context, int requestCode, String action) {
        // setPackage keeps the broadcast inside this app, so only its own receivers get the
        // action.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // A PendingIntent with the same request code and action is reused and updated rather than
        // duplicated; FLAG_IMMUTABLE stops whoever fires it from filling in the intent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A full-screen window that takes no touch or focus, so the apps below stay usable. From API 31
     * such a window passes touches on only while its opacity stays within the system's limit.
     */
    public final WindowManager.LayoutParams create(Context context, WindowManager windowManager) {
        // Overlays must use TYPE_APPLICATION_OVERLAY from API 26; older releases only have
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = WindowManagerHelper.getMaximumWindowMetrics(windowManager).getBounds();
            params.width = bounds.width();
            params.height = bounds.height();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            InputManager inputManager = context.getSystemService(InputManager.class);
            if (inputManager != null) {
                // alpha starts at 1, so min can only lower it; with no InputManager it stays at 1.
                params.alpha = Math.min(params.alpha, TouchOpacityHelper.getMaxObscuringOpacity(inputManager));
            }
        }
        return params;
    }
}
