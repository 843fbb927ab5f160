/*
 * Slider listener bound to one GridOverlayFragment. onValueChange delegates to handleSliderChange,
 * which passes the slider and value to the fragment's static onRowSizeChange; nothing is kept but
 * the fragment.
 */
package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class RowSizeSliderListener implements Slider.OnChangeListener {
	public final GridOverlayFragment fragment;

	public RowSizeSliderListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		handleSliderChange(slider, value, fromUser);
	}

	public final void handleSliderChange(Slider slider, float value, boolean fromUser) {
		// Routes to the row size handler, not the column one, and fromUser is passed through
		// unchanged.
		GridOverlayFragment.onRowSizeChange(fragment, slider, value, fromUser);
	}
}
