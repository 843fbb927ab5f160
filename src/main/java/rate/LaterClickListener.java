/*
 * Click listener that forwards a view click to RateAppDialog's cancel handler, passing the dialog
 * it was built with.
 */
package rate;

import android.view.View;

import kg.stark.designertools.ui.rate.RateAppDialog;

public final class LaterClickListener implements View.OnClickListener {

	public final RateAppDialog dialog;

	public LaterClickListener(RateAppDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		RateAppDialog.forwardCancelClicked(this.dialog, v);
	}
}
