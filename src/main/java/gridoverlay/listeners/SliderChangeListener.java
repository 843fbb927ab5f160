package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;
import slider.SliderValueListener;

public final class SliderChangeListener implements SliderValueListener {
	public final GridOverlayFragment fragment;

	public SliderChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Object slider, float value, boolean fromUser) {
		// The cast throws ClassCastException if this listener is attached to anything but a
		// Material Slider.
		handleSliderChange((Slider) slider, value, fromUser);
	}

	public final void handleSliderChange(Slider slider, float value, boolean fromUser) {
		// Routes to the column handler, and fromUser is passed through unchanged.
		GridOverlayFragment.bridgeColumnSliderChange(fragment, slider, value, fromUser);
	}
}
