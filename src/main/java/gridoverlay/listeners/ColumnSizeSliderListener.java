/*
 * Slider listener bound to one GridOverlayFragment. onValueChange delegates to handleSliderChange,
 * which passes the slider and value to the fragment's static onColumnSizeChange; nothing is kept
 * but the fragment.
 */
package gridoverlay.listeners;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class ColumnSizeSliderListener implements Slider.OnChangeListener {
	public final GridOverlayFragment fragment;

	public ColumnSizeSliderListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		handleSliderChange(slider, value, fromUser);
	}

	public final void handleSliderChange(Slider slider, float value, boolean fromUser) {
		// Routes to the column size handler, and fromUser is passed through unchanged.
		GridOverlayFragment.onColumnSizeChange(fragment, slider, value, fromUser);
	}
}
