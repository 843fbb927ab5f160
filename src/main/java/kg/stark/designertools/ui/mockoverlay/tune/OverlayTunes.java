/*
 * Supplies a shared factory that builds navigation directions for the action
 * AppConstants.tuneAction, with no arguments attached.
 */
package kg.stark.designertools.ui.mockoverlay.tune;

import app.di.AppConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class OverlayTunes {

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new ActionOnlyNavDirections; nothing is cached on FACTORY.
         */
        public final NavDirections create() {
            return new ActionOnlyNavDirections(AppConstants.tuneAction);
        }
    }
}
