package gridoverlay.listeners;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the fully qualified name of the grid overlay view model class, checked for null.
 */
public abstract class GridOverlayViewModelProvider implements Provider {
  public static String viewModelName() {
    // The cast narrows checkNotNull's result back to String. A null name fails here.
    return (String) Preconditions.checkNotNullFromProvides(GridOverlayViewModelName.getViewModelName());
  }
}
