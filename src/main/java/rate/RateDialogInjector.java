/*
 * Component interface that HiltBindingFragment casts to when it injects a RateAppDialog.
 */
package rate;

import kg.stark.designertools.ui.rate.RateAppDialog;

public interface RateDialogInjector {

	void injectRateAppDialog(RateAppDialog dialog);
}
