/*
 * Sets MockTuneDialog's launcher to the given OverlayController by direct assignment, replacing
 * any earlier value.
 */
package tune;

import app.overlay.OverlayController;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneDialog;

/**
 * Writes the injected members of MockTuneDialog.
 */
public abstract class MockTuneFragmentInjector {
    public static void injectOverlayLauncher(MockTuneDialog fragment, OverlayController value) {
        fragment.launcher = value;
    }
}
