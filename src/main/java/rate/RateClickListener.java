/*
 * Click listener that forwards a view click, with the dialog it holds, to RateAppDialog's submit
 * handler.
 */
package rate;

import android.view.View;

import kg.stark.designertools.ui.rate.RateAppDialog;

public final class RateClickListener implements View.OnClickListener {

	public final RateAppDialog dialog;

	public RateClickListener(RateAppDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		RateAppDialog.forwardSubmitClicked(this.dialog, v);
	}
}
