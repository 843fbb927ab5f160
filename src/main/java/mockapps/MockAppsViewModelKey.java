/*
 * The name is a literal, so moving or renaming the view model means changing it here too.
 */
package mockapps;

/**
 * The key of MockAppsViewModel in the view-model component's map: its class name.
 */
public abstract class MockAppsViewModelKey {
    public static String provide() {
        return "kg.stark.designertools.ui.mockoverlay.apps.MockAppsViewModel";
    }
}
