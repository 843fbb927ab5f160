/*
 * Supplies the CreationExtras for a lazily created view model. An explicit producer wins;
 * otherwise the owner's default extras are used, or the empty extras if the owner has no defaults.
 * The owner comes from a Lazy shared with the store and factory providers, so every provider sees
 * one owner.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy viewModelOwnerLazy;

    public final CreationExtras getDefaultExtras() {
        Function0 producer = extrasProducer;
        // GridOverlayFragment passes null as the producer, so in that use the lookup always falls
        // through to the owner.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModelOwnerLazy.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        return (CreationExtras) (factoryOwner != null
                ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
    }

    public Object invoke() {
        return getDefaultExtras();
    }

    public DefaultExtrasProvider(Function0 extrasProducer, Lazy viewModelOwnerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.viewModelOwnerLazy = viewModelOwnerLazy;
    }
}
