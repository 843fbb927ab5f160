/*
 * Supplies navigation directions for the mock overlay action. The shared factory's create returns
 * an ActionOnlyNavDirections for ResourceIds.mockOverlayAction with no arguments, and the marker
 * constructor simply delegates to the plain one.
 */
package kg.stark.designertools.ui.mockoverlay;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di.ResourceIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class MockOverlay {

    public static final Factory factory = new Factory((DefaultConstructorMarker)null);

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections create() {
            return new ActionOnlyNavDirections(ResourceIds.mockOverlayAction);
        }
    }
}
