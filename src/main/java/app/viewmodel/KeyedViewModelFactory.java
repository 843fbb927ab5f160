/*
 * ViewModel factory that routes by class name. Classes whose getName is in viewModelKeys are built
 * by an inner saved-state factory, and every other class goes unchanged to the delegate factory.
 * For a keyed class, the inner factory builds a component from the SavedStateHandle and a new
 * ViewModelCleanup, looks the class up in that component's creator map and attaches a closeable,
 * so clearing the view model calls ViewModelCleanup.closeAll.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import di.builders.ViewModelComponentBuilder;
import entrypoints.ViewModelSupport;
import extras.CreationExtras;
import providers.InstanceProvider;

import java.util.Map;
import java.util.Set;

public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegateFactory;
    public final AbstractSavedStateViewModelFactory extrasFactory;
    public final Set viewModelKeys;

    public interface ViewModelCreatorsEntryPoint {
        Map getViewModelCreators();
    }

    public KeyedViewModelFactory(Set viewModelKeys, ViewModelProvider.Factory delegateFactory, final ViewModelComponentBuilder viewModelComponentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.delegateFactory = delegateFactory;
        // Created once per factory; AbstractSavedStateViewModelFactory creates the
        // SavedStateHandle that create receives.
        this.extrasFactory = new AbstractSavedStateViewModelFactory() {
            @Override
            public ViewModel create(String key, Class cls, SavedStateHandle handle) {
                ViewModelCleanup cleanup = new ViewModelCleanup();
                // Every keyed view model gets its own component and cleanup. The creator map uses
                // the same class-name keys as viewModelKeys, so a name in the set that is missing
                // from the map reaches the exception below.
                InstanceProvider viewModelCreator = (InstanceProvider) ((ViewModelCreatorsEntryPoint) ViewModelSupport.get(viewModelComponentBuilder.attachViewModelStore(handle).attachSavedStateOwner(cleanup).build(), ViewModelCreatorsEntryPoint.class)).getViewModelCreators().get(cls.getName());
                if (viewModelCreator != null) {
                    ViewModel viewModel = (ViewModel) viewModelCreator.get();
                    // addCloseable closes this when the view model is cleared, and that is when
                    // closeAll runs.
                    viewModel.addCloseable(new ViewModelCloseable(cleanup));
                    return viewModel;
                }
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
        };
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Both create overloads use the same class-name check, so a class goes to the same factory
        // with or without extras.
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return this.extrasFactory.create(modelClass);
        }
        return this.delegateFactory.create(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return this.extrasFactory.create(modelClass, extras);
        }
        return this.delegateFactory.create(modelClass, extras);
    }
}
