package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class RangeSliderChangeListener implements Slider.OnChangeListener {
	public final GridOverlayFragment fragment;

	public RangeSliderChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		handleRangeChange(slider, value, fromUser);
	}

	public final void handleRangeChange(Slider slider, float value, boolean fromUser) {
		// Routes to the row handler, not the column one, and fromUser is passed through unchanged.
		GridOverlayFragment.onRowSliderChange(fragment, slider, value, fromUser);
	}
}
