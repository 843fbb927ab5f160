/*
 * Supplies CreationExtras for a view model lookup. The explicit producer wins when it returns
 * non-null extras. Otherwise the owner's default extras are used if it offers a default factory,
 * and CreationExtras.Empty if it does not. The owner is read through the Lazy, so it is resolved
 * on first use rather than at construction.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {

    public final Function0 $extrasProducer;
    public final Lazy $owner$delegate;

    public ExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result = null;
        // MockAppsFragment passes null here, so in that screen the owner fallback always decides
        // the result.
        Function0 producer = this.$extrasProducer;
        if (producer != null) {
            result = (CreationExtras)producer.invoke();
            if (result != null) {
                return result;
            }
        }

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory it = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        return it != null ? it.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
