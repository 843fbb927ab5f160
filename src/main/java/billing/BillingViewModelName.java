/*
 * Supplies the fully qualified billing view model class name as a string.
 */
package billing;

public abstract class BillingViewModelName {

	public static String viewModelClassName() {
		return "kg.stark.designertools.billing.BillingViewModel";
	}
}
