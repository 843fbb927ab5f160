/*
 * Each check change calls GridOverlayFragment.onGridSwitchChecked with the fragment and binding
 * fixed at construction, then the switch and its state. Both fields are final, so a listener
 * always reports to the same fragment and binding, and a new binding needs a new listener.
 */
package gridoverlay.listeners;

import android.widget.CompoundButton;

import app.ui.binding.GridSettingsBinding;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

/**
 * Listener that also carries the settings binding captured at construction, so the fragment
 * handler receives both.
 */
public final class GridSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final GridOverlayFragment fragment;
	public final GridSettingsBinding binding;

	public GridSwitchCheckedListener(GridOverlayFragment fragment, GridSettingsBinding binding) {
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The binding is passed on unchanged with the switch and its new state.
		GridOverlayFragment.onGridSwitchChecked(fragment, binding, buttonView, isChecked);
	}
}
