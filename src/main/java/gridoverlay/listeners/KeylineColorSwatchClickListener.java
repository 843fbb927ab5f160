/*
 * Click listener bound to one GridOverlayFragment that hands each click to the fragment's static
 * onKeylineColorSwatchClick.
 */
package gridoverlay.listeners;

import android.view.View;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class KeylineColorSwatchClickListener implements View.OnClickListener {
	public final GridOverlayFragment fragment;

	public KeylineColorSwatchClickListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Row picker clicks go to the fragment along with the clicked view.
		GridOverlayFragment.onKeylineColorSwatchClick(fragment, v);
	}
}
