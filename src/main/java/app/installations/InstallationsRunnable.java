/*
 * Runnable that holds a FirebaseInstallations instance and passes it to the static
 * FirebaseInstallations.d when run, so that call can go to anything that accepts a Runnable.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final FirebaseInstallations installer;

    public InstallationsRunnable(FirebaseInstallations installer) {
        this.installer = installer;
    }

    @Override
    public final void run() {
        FirebaseInstallations.d(installer);
    }
}
