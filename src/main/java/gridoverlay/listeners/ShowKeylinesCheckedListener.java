/*
 * Check change listener that calls the fragment's static onShowKeylinesToggled with the button and
 * its new checked state on every change.
 */
package gridoverlay.listeners;

import android.widget.CompoundButton;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class ShowKeylinesCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;

	public ShowKeylinesCheckedListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forwards the keylines checkbox change to the fragment. The fragment reference is fixed at
		// construction.
		GridOverlayFragment.onShowKeylinesToggled(fragment, buttonView, isChecked);
	}
}
