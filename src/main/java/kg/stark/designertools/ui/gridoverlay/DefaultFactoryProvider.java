/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. The owner's default factory
 * is preferred. The fragment's own default factory is used when the owner lacks one or returns
 * null. The owner is read from the shared Lazy, so the first call here may be the one that
 * resolves it.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy viewModelOwnerLazy;

    public final ViewModelProvider.Factory getDefaultFactory() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModelOwnerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // In GridOverlayFragment the owner is that same fragment, so both branches reach the
        // factory of one object.
        if (factoryOwner != null) {
            ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }

        ViewModelProvider.Factory fragmentFactory = fragment.getDefaultViewModelProviderFactory();
        // Throws with the given label if the platform call returned null, rather than handing a
        // null factory to the view-model lazy.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }

    public Object invoke() {
        return getDefaultFactory();
    }

    public DefaultFactoryProvider(Fragment fragment, Lazy viewModelOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwnerLazy = viewModelOwnerLazy;
    }
}
