/*
 * Quick Settings tile that turns the mockup overlay on and off through the OverlayController in
 * launcher, which must be assigned before the system starts listening or delivers a click.
 * onStartListening shows whether the mockup is enabled, and onClick stops or requests it and then
 * shows the opposite of the state it read.
 */
package kg.stark.designertools.tiles;

import android.service.quicksettings.Tile;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.OverlayController;

import app.di.ErrorCodes;

import tile.MockTileBase;

/**
 * Quick Settings tile service for the app Mockup overlay.
 */
public final class MockOverlayTileService extends MockTileBase {

    public OverlayController launcher;

    /**
     * Fails fast with UninitializedPropertyAccessException rather than handing a null controller
     * to the tile callbacks.
     */
    public final OverlayController getLauncher() {
        OverlayController overlayController = launcher;
        if (overlayController != null) {
            return overlayController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    public final void updateTile(boolean active) {
        final int tileState = active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        Tile tile = getQsTile();
        if (tile != null) {
            // The label is set again from the MOCK_TILE_LABEL string resource on every update,
            // together with the state.
            tile.setLabel(getString(ErrorCodes.MOCK_TILE_LABEL));
            tile.setState(tileState);
            tile.updateTile();
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        updateTile(getLauncher().isMockupEnabled());
    }

    @Override
    public void onClick() {
        super.onClick();
        boolean active = getLauncher().isMockupEnabled();
        if (active) {
            getLauncher().stopMockupService();
        } else {
            getLauncher().requestMockupOverlay();
        }
        updateTile(!active);
    }
}
