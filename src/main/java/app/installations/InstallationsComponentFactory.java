/*
 * Component factory whose create hands the given ComponentContainer to
 * FirebaseInstallationsRegistrar.a and returns whatever that call produces.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class InstallationsComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
