/*
 * Starts a grid, mockup or colour picker overlay service chosen by the integer overlayType extra.
 * When overlay permission is missing, it first sends the user to the system overlay-permission
 * screen. onCreate records the type and then either starts the service directly or launches
 * permissionLauncher. forwardPermissionResult then checks permission again and either calls
 * startOverlayByType or finishes. The activity therefore stays open only while it waits for that
 * result.
 */
package kg.stark.designertools.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseOverlayActivity;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.OverlayController;
import overlay.OverlayPermissions;

/**
 * Handles resuming the operation after requesting for permission.
 */
public final class StartOverlayActivity extends BaseOverlayActivity {

    public static final class Companion {
        public Companion() {
        }
    }

    public static final Companion companion = new Companion();
 /*
  * Type of overlay item
  * */

    public int overlayType = -1;

    public OverlayController launcher;


    public final ActivityResultLauncher<Intent> permissionLauncher;

    public StartOverlayActivity() {
        // Registration happens in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED. The callback ignores the result code and
        // relies only on the permission check that follows.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> forwardPermissionResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        permissionLauncher = registerForActivityResult;
    }

    // Called when returning from the overlay permission screen.
    public static final void forwardPermissionResult(StartOverlayActivity startOverlayActivity, ActivityResult result) {
        if (OverlayPermissions.hasPermission(startOverlayActivity)) {
            // Uses the type that onCreate read from the intent.
            startOverlayActivity.startOverlayByType(startOverlayActivity.overlayType);
        } else {
            startOverlayActivity.finish();
        }
    }

    public final OverlayController getLauncher() {
        OverlayController overlayController = launcher;
        if (overlayController != null) {
            return overlayController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    /**
     * Any value other than 0, 1 or 2, including the default -1, starts nothing but still finishes.
     */
    public final void startOverlayByType(int overlayType) {
        switch (overlayType) {
            case 0:
                getLauncher().startGridService();
                break;
            case 1:
                getLauncher().startMockupService();
                break;
            case 2:
                getLauncher().startColorPickerService();
                break;
        }
        // Both the direct path and the permission callback come through here, so both of them end
        // the activity.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("overlayType")) {
            // The type is read from the intent again on every onCreate, so after recreation the
            // field is set before the pending permission result arrives.
            overlayType = getIntent().getIntExtra("overlayType", -1);
            if (OverlayPermissions.hasPermission(this)) {
                startOverlayByType(overlayType);
                return;
            }
            // Opens the overlay-permission screen for this package. The activity stays open so the
            // result callback can resume; after a configuration change that screen is already open.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            if (savedInstanceState == null) {
                permissionLauncher.launch(intent);
            }
            return;
        }
        // Without the overlayType extra, nothing is started.
        finish();
    }
}
