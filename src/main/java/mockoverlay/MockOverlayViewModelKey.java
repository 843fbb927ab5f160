/*
 * Kept as a string literal, it must follow any rename or move of that view model.
 */
package mockoverlay;

/**
 * The key of MockOverlayViewModel in the view-model component's map: its class name.
 */
public abstract class MockOverlayViewModelKey {
    public static String provide() {
        return "kg.stark.designertools.ui.mockoverlay.MockOverlayViewModel";
    }
}
