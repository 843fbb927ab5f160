/*
 * Check change listener bound to one GridOverlayFragment; each change calls the fragment's static
 * onCustomSizeToggled with the button and its new state.
 */
package gridoverlay.listeners;

import android.widget.CompoundButton;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class CustomSizeCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;

	public CustomSizeCheckedListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forwards custom size toggle changes to the fragment. No state is kept here beyond the
		// fragment.
		GridOverlayFragment.onCustomSizeToggled(fragment, buttonView, isChecked);
	}
}
