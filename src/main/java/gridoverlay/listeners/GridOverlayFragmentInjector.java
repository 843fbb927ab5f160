/*
 * Declares a single callback that receives a GridOverlayFragment for injection.
 */
package gridoverlay.listeners;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public interface GridOverlayFragmentInjector {
  void injectGridOverlayFragment(GridOverlayFragment fragment);
}
