/*
 * Receives install-state updates as plain Objects, casts each one to InstallState and passes it,
 * with the captured activity, to MainActivity.handleInstallState; any other value type throws
 * ClassCastException.
 */
package app.main;

import com.google.android.play.core.install.InstallState;

import kg.stark.designertools.ui.main.MainActivity;

import z7.StateUpdatedListener;

public final class InstallStateListener implements StateUpdatedListener {
    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(Object state) {
        MainActivity.handleInstallState(this.activity, (InstallState) state);
    }

    public final MainActivity activity;
}
