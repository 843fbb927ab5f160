/*
 * Provider that passes the stored DependencyContainer to FirebaseInstallations.c on every call to
 * get and returns the result.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

import firebaseapp.DependencyContainer;
import inject.Provider;

public final class InstallationsIdProvider implements Provider {
    public final DependencyContainer source;

    public InstallationsIdProvider(DependencyContainer source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return FirebaseInstallations.c(source);
    }
}
