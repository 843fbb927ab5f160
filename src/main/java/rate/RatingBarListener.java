/*
 * Rating bar listener that forwards every rating change to RateAppDialog's static handler for the
 * dialog it holds, passing the bar, the new value and whether the user caused the change.
 */
package rate;

import android.widget.RatingBar;

import kg.stark.designertools.ui.rate.RateAppDialog;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

	public final RateAppDialog dialog;

	public RatingBarListener(RateAppDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		RateAppDialog.forwardRatingChanged(this.dialog, ratingBar, rating, fromUser);
	}
}
