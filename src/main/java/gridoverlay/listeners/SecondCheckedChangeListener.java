package gridoverlay.listeners;

import android.widget.CompoundButton;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class SecondCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;

	public SecondCheckedChangeListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forwards axis toggle changes to the fragment. No state is kept here beyond the fragment.
		GridOverlayFragment.onAxisToggled(fragment, buttonView, isChecked);
	}
}
