/*
 * Yields the ViewModelStore of the owner held in the shared Lazy. The Lazy is read on every call,
 * so the owner is resolved when the store is first needed, not when this provider is built.
 * createViewModelLazy uses this provider as the store source for the view model.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwnerLazy;

    public final ViewModelStore getViewModelStore() {
        return ((ViewModelStoreOwner) viewModelOwnerLazy.getValue()).getViewModelStore();
    }

    public Object invoke() {
        return getViewModelStore();

    }

    public ViewModelStoreProvider(Lazy viewModelOwnerLazy) {
        super(0);
        this.viewModelOwnerLazy = viewModelOwnerLazy;
    }
}
