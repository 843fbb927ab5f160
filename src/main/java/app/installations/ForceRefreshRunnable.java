/*
 * Runnable that holds a FirebaseInstallations instance and a boolean, and when run passes both
 * unchanged to the static FirebaseInstallations.e.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class ForceRefreshRunnable implements Runnable {
    public final FirebaseInstallations installer;
    public final boolean forceRefresh;

    public ForceRefreshRunnable(FirebaseInstallations installer, boolean forceRefresh) {
        this.installer = installer;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        FirebaseInstallations.e(installer, forceRefresh);
    }
}
