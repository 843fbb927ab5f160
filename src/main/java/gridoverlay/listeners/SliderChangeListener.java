package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class SliderChangeListener implements Slider.OnChangeListener {
	public final GridOverlayFragment fragment;

	public SliderChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		handleSliderChange(slider, value, fromUser);
	}

	public final void handleSliderChange(Slider slider, float value, boolean fromUser) {
		// Routes to the column handler, and fromUser is passed through unchanged.
		GridOverlayFragment.onColumnSliderChange(fragment, slider, value, fromUser);
	}
}
