/*
 * Turns the fragment supplier into a view model store owner supplier by casting its result. The
 * cast fails if the supplied object is not a ViewModelStoreOwner.
 */
package kg.stark.designertools.ui.colorpicker;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public StoreOwnerProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
