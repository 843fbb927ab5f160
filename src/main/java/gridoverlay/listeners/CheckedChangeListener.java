package gridoverlay.listeners;

import android.widget.CompoundButton;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;

	public CheckedChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forwards the overlay switch change to the fragment. The fragment reference is fixed at
		// construction.
		GridOverlayFragment.onOverlayToggled(fragment, buttonView, isChecked);
	}
}
