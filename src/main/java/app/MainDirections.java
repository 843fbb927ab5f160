/*
 * Builds navigation directions for the unlock action through the one Companion instance.
 */
package app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kg.stark.designertools.R;

/**
 * Holds the factory of the action that leads to unlocking (the premium screen).
 */
public abstract class MainDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final NavDirections actionUnlock() {
            // A new ActionOnlyNavDirections is made on each call; it carries the action id and no
            // arguments.
            return new ActionOnlyNavDirections(R.id.action_unlock);
        }
    }
}
