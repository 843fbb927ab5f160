/*
 * Assigns the given OverlayController to the fragment's launcher field, replacing any earlier
 * value.
 */
package gridoverlay.listeners;

import app.overlay.OverlayController;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public abstract class FragmentViewModelInjector {
  public static void setViewModelFactory(GridOverlayFragment fragment, OverlayController controller) {
    fragment.launcher = controller;
  }
}
