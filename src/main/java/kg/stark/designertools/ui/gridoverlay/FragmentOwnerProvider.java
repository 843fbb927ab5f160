/*
 * Returns the fragment given at construction on every call. This gives the view-model wiring a
 * zero-argument function that yields the owner, which ViewModelOwnerProvider then casts.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Fragment getFragment() {
        return this.fragment;
    }

    public Object invoke() {
        return getFragment();
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
