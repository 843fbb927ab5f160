/*
 * Runnable that holds a FirebaseInstallations instance and a boolean, and when run passes both
 * unchanged to the static FirebaseInstallations.f.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class RetryRunnable implements Runnable {
    public final FirebaseInstallations installer;
    public final boolean retry;

    public RetryRunnable(FirebaseInstallations installer, boolean retry) {
        this.installer = installer;
        this.retry = retry;
    }

    @Override
    public final void run() {
        FirebaseInstallations.f(installer, retry);
    }
}
