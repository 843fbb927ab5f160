/*
 * Click listener bound to one GridOverlayFragment that hands each click to the fragment's static
 * onLineColorSwatchClick.
 */
package gridoverlay.listeners;

import android.view.View;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class LineColorSwatchClickListener implements View.OnClickListener {
	public final GridOverlayFragment fragment;

	public LineColorSwatchClickListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Column picker clicks go to the fragment along with the clicked view.
		GridOverlayFragment.onLineColorSwatchClick(fragment, v);
	}
}
