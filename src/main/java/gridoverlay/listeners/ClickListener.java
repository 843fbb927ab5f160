package gridoverlay.listeners;

import android.view.View;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class ClickListener implements View.OnClickListener {
	public final GridOverlayFragment fragment;

	public ClickListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Column picker clicks go to the fragment along with the clicked view.
		GridOverlayFragment.onColumnPickerClick(fragment, v);
	}
}
