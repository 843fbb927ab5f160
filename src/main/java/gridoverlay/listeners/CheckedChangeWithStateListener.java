package gridoverlay.listeners;

import android.widget.CompoundButton;

import app.ui.binding.GridSettingsBinding;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

/**
 * Listener that also carries the settings binding captured at construction, so the fragment
 * handler receives both.
 */
public final class CheckedChangeWithStateListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;
	public final GridSettingsBinding stateHolder;

	public CheckedChangeWithStateListener(GridOverlayFragment fragment, GridSettingsBinding stateHolder) {
		this.fragment = fragment;
		this.stateHolder = stateHolder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The binding is passed on unchanged with the switch and its new state.
		GridOverlayFragment.onGridSwitchChecked(fragment, stateHolder, buttonView, isChecked);
	}
}
