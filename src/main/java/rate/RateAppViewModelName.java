/*
 * Supplies the fully qualified rate-app view model class name as a string.
 */
package rate;

public abstract class RateAppViewModelName {

	public static String viewModelClassName() {
		return "kg.stark.designertools.ui.rate.RateAppViewModel";
	}
}
