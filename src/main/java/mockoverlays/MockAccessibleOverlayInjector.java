/*
 * Writes three dependencies into MockAccessibleOverlay fields, one static method each, unchecked.
 * The names differ from the fields: the BillingRepository binding, a PurchaseStorage, goes to
 * appSecure; MockRepository goes to mockupStorage; OverlayLauncher goes to launcher.
 */
package mockoverlays;

import app.grid.MockupStorage;
import app.overlay.OverlayController;
import billing.PurchaseStorage;
import kg.stark.designertools.overlays.mock.MockAccessibleOverlay;

/**
 * Writes the injected members of MockAccessibleOverlay.
 */
public abstract class MockAccessibleOverlayInjector {
    public static void injectMockRepository(MockAccessibleOverlay overlay, MockupStorage value) {
        overlay.mockupStorage = value;
    }

    public static void injectBillingRepository(MockAccessibleOverlay overlay, PurchaseStorage value) {
        overlay.appSecure = value;
    }

    public static void injectOverlayLauncher(MockAccessibleOverlay overlay, OverlayController value) {
        overlay.launcher = value;
    }
}
