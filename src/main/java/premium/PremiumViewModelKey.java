/*
 * A literal class name, so it must change with any rename of PremiumViewModel.
 */
package premium;

/**
 * The key of PremiumViewModel in the view-model component's map: its class name.
 */
public abstract class PremiumViewModelKey {
    public static String provide() {
        return "kg.stark.designertools.ui.premium.PremiumViewModel";
    }
}
