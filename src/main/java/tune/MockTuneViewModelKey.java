/*
 * As a string literal, this name must track any move of MockTuneViewModel.
 */
package tune;

/**
 * The key of MockTuneViewModel in the view-model component's map: its class name.
 */
public abstract class MockTuneViewModelKey {
    public static String provide() {
        return "kg.stark.designertools.ui.mockoverlay.tune.MockTuneViewModel";
    }
}
