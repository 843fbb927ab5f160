/*
 * Wraps a zero-argument function and casts its result to ViewModelStoreOwner on every call.
 * GridOverlayFragment puts it behind a Lazy, so after one successful call the cached owner is
 * reused. A result that is not an owner throws ClassCastException.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelOwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    public Object invoke() {
        return getViewModelStoreOwner();
    }

    public final ViewModelStoreOwner getViewModelStoreOwner() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
