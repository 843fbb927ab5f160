/*
 * Entry point for app shortcuts: onCreate reads the intent action, toggles the matching grid,
 * mockup or colour picker overlay through the OverlayController in launcher, and finishes at once.
 * Each toggle asks the controller whether its overlay is enabled and then either stops the service
 * or requests it, the same decision the tile services make on click.
 */
package kg.stark.designertools.ui;

import android.os.Bundle;

import base.BaseShortcutActivity;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.OverlayController;

/**
 * Entry point via app shortcuts.
 */
public final class AppShortcutsActivity extends BaseShortcutActivity {

    public OverlayController launcher;

    /**
     * Companion has no members and is only instantiated once, as the static field below.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    public static final Companion companion = new Companion();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String action = getIntent().getAction();
        // A null action, or any action not listed in the switch, toggles nothing, and the activity
        // just finishes.
        if (action != null) {
            switch (action) {
                case "kg.stark.designertools.action.SHOW_GRID_OVERLAY":
                    toggleGridOverlay();
                    break;

                case "kg.stark.designertools.action.SHOW_MOCK_OVERLAY":
                    toggleMockOverlay();
                    break;

                case "kg.stark.designertools.action.SHOW_COLOR_PICKER_OVERLAY":
                    toggleColorPickerOverlay();
                    break;
            }
        }

        // finish runs on every path, so handling a shortcut never leaves this activity open.
        finish();
    }

    public final OverlayController getLauncher() {
        OverlayController overlayController = launcher;
        if (overlayController != null) {
            return overlayController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    public final void toggleGridOverlay() {
        boolean gridActive = getLauncher().isGridEnabled();
        if (gridActive) {
            getLauncher().stopGridService();
        } else {
            getLauncher().requestGridOverlay();
        }
    }


    public final void toggleMockOverlay() {
        boolean active = getLauncher().isMockupEnabled();
        if (active) {
            getLauncher().stopMockupService();
        } else {
            getLauncher().requestMockupOverlay();
        }
    }


    public final void toggleColorPickerOverlay() {
        boolean active = getLauncher().isColorPickerEnabled();
        if (active) {
            getLauncher().stopColorPickerService();
        } else {
            getLauncher().requestColorPicker();
        }
    }

}
