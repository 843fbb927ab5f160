/*
 * Declares service-scoped inject methods for three tile services and four overlays, and adds no
 * entry points beyond the component markers.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.overlays.mock.MockAccessibleOverlay;
import kg.stark.designertools.overlays.mock.MockLegacyOverlay;
import kg.stark.designertools.tiles.ColorPickerTileService;
import kg.stark.designertools.tiles.GridOverlayTileService;
import kg.stark.designertools.tiles.MockOverlayTileService;

/**
 * The service component: members of the tiles and overlay services; AppComponent
 * .ServiceComponentImpl fills it.
 */
public abstract class ServiceC implements ServiceComponent, GeneratedComponent {
  public abstract void injectColorPickerTileService(ColorPickerTileService service);

  public abstract void injectMockOverlayTileService(MockOverlayTileService service);

  public abstract void injectGridOverlayTileService(GridOverlayTileService service);

  /**
   * Dagger's members injection writes only the members of the declared parameter type and its
   * supertypes. That is why each concrete overlay, including both mock overlay kinds, has its own
   * method; a new overlay class needs one too.
   */
  public abstract void injectGridOverlay(GridOverlay overlay);

  public abstract void injectColorPickerOverlay(ColorPickerOverlay overlay);

  public abstract void injectMockAccessibleOverlay(MockAccessibleOverlay overlay);

  public abstract void injectMockLegacyOverlay(MockLegacyOverlay overlay);
}
