/*
 * Builder contract producing components.ViewModelComponent.
 */
package di.builders;

import androidx.lifecycle.SavedStateHandle;

import lifecycle.Releasable;

public interface ViewModelComponentBuilder {

    components.ViewModelComponent build();

    di.builders.ViewModelComponentBuilder attachSavedStateOwner(Releasable savedStateOwner);

    /**
     * attachSavedStateOwner takes a Releasable and this method takes a SavedStateHandle; both
     * return the builder for chaining.
     */
    di.builders.ViewModelComponentBuilder attachViewModelStore(SavedStateHandle viewModelStore);
}
