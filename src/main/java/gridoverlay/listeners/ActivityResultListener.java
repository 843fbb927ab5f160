/*
 * Forwards each activity result to the fragment: the result is cast to Boolean and passed, with
 * the fragment, to GridOverlayFragment.handlePermissionResult.
 */
package gridoverlay.listeners;

import androidx.activity.result.ActivityResultCallback;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

public final class ActivityResultListener implements ActivityResultCallback {
	public final GridOverlayFragment fragment;

	public ActivityResultListener(GridOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Object result) {
		// A result that is not a Boolean makes this cast throw ClassCastException.
		GridOverlayFragment.handlePermissionResult(fragment, (Boolean) result);
	}
}
