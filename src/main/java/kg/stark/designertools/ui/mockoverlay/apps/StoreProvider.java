package kg.stark.designertools.ui.mockoverlay.apps;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import ce.Lazy;

import oe.Function0;

import pe.Lambda;

/**
 * Supplies the ViewModelStore of the owner held by the shared lazy, so the view model lives as
 * long as that owner.
 */
public final class StoreProvider extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final ViewModelStore c() {
        return FragmentViewModelLazyKt.a(this.$owner$delegate).r();
    }
}
