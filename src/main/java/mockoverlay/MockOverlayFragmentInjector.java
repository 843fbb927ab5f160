/*
 * Sets four dependencies on a MockOverlayFragment by plain field writes, one per static method,
 * with no null checks. The method names follow the bindings, not the fields: MockTuneDataSource
 * fills imageUtils, MockOverlayDataSource fills storageUtils, MockRepository fills mockupStorage
 * and OverlayLauncher fills launcher.
 */
package mockoverlay;

import app.grid.MockupStorage;
import app.overlay.OverlayController;
import app.storage.ImageUtils;
import app.storage.StorageUtils;
import kg.stark.designertools.ui.mockoverlay.MockOverlayFragment;

/**
 * Writes the injected members of MockOverlayFragment.
 */
public abstract class MockOverlayFragmentInjector {
    public static void injectOverlayLauncher(MockOverlayFragment fragment, OverlayController value) {
        fragment.launcher = value;
    }

    public static void injectMockTuneDataSource(MockOverlayFragment fragment, ImageUtils value) {
        fragment.imageUtils = value;
    }

    public static void injectMockOverlayDataSource(MockOverlayFragment fragment, StorageUtils value) {
        fragment.storageUtils = value;
    }

    public static void injectMockRepository(MockOverlayFragment fragment, MockupStorage value) {
        fragment.mockupStorage = value;
    }
}
