package gridoverlay.listeners;

/**
 * Provides the fully qualified name of the grid overlay view model class as a String.
 */
public abstract class GridOverlayViewModelName {
  public static String getViewModelName() {
    // A plain string, so renaming or moving the view model class does not update it.
    return "kg.stark.designertools.ui.gridoverlay.GridOverlayViewModel";
  }
}
