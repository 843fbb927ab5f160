/*
 * Writes two dependencies into MockLegacyOverlay fields: the OverlayController into launcher and
 * the MockupStorage into mockOverlayRepository. Each call just assigns, overwriting any earlier
 * value.
 */
package mockoverlays;

import app.grid.MockupStorage;
import app.overlay.OverlayController;
import kg.stark.designertools.overlays.mock.MockLegacyOverlay;

/**
 * Writes the injected members of MockLegacyOverlay.
 */
public abstract class MockLegacyOverlayInjector {
    public static void injectOverlayLauncher(MockLegacyOverlay overlay, OverlayController value) {
        overlay.launcher = value;
    }

    public static void injectMockRepository(MockLegacyOverlay overlay, MockupStorage value) {
        overlay.mockOverlayRepository = value;
    }
}
