/*
 * Gives, through its single INSTANCE, directions for the action_to_overlay_permission id.
 */
package app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kg.stark.designertools.R;

/**
 * Holds the action that leads from a locked tool to the premium screen.
 */
public final class NavigationActions {
    public static final NavigationActions INSTANCE = new NavigationActions();

    public final NavDirections toOverlayPermission() {
        // A new object is built each call; it holds only the action id, with no arguments bundle.
        return new ActionOnlyNavDirections(R.id.action_to_overlay_permission);
    }
}
