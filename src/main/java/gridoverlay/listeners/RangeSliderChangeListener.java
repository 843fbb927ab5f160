package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;
import slider.SliderValueListener;

public final class RangeSliderChangeListener implements SliderValueListener {
	public final GridOverlayFragment fragment;

	public RangeSliderChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Object slider, float value, boolean fromUser) {
		// The cast expects a Material Slider. Any other source throws ClassCastException.
		handleRangeChange((Slider) slider, value, fromUser);
	}

	public final void handleRangeChange(Slider slider, float value, boolean fromUser) {
		// Routes to the row handler, not the column one, and fromUser is passed through unchanged.
		GridOverlayFragment.bridgeRowSliderChange(fragment, slider, value, fromUser);
	}
}
