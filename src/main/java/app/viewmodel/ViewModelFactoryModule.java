/*
 * Factory method that builds a ViewModelFactoryProvider from the set of keyed class names and the
 * view model component builder, adding no other logic.
 */
package app.viewmodel;

import di.builders.ViewModelComponentBuilder;
import providers.InstanceProvider;

import java.util.Set;

public abstract class ViewModelFactoryModule implements InstanceProvider {

    public static HiltViewModelFactories.ViewModelFactoryProvider provideFactoryEntry(Set viewModelKeys, ViewModelComponentBuilder viewModelComponentBuilder) {
        return new HiltViewModelFactories.ViewModelFactoryProvider(viewModelKeys, viewModelComponentBuilder);
    }
}
