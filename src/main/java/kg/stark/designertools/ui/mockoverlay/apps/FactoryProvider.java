/*
 * Picks the ViewModelProvider.Factory for a view model lookup. It uses the lazily resolved owner's
 * default factory when the owner supplies one, and otherwise the fragment's own default factory.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment $this_activityViewModels;

    public final Lazy $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = null;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory();
        }

        // This branch covers an owner that does not implement HasDefaultViewModelProviderFactory
        // as well as one that returns null. The fragment's factory is then checked, so a null from
        // it throws instead of being returned.
        if (factory == null) {
            factory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }

        return factory;
    }
}
