package kg.stark.designertools.ktx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Read-only property delegate for a fragment.
 *
 * The held reference will automatically be cleared when
 * the fragment's lifecycle is destroyed.
 *
 * @param initializer initializer to create reference to be auto-cleared.
 */
public final class AutoClearedAdapter<T> implements ReadOnlyProperty<Fragment, T> {

    public T value;

    public AutoClearedAdapter(Fragment fragment, Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The observer is registered before the initializer runs. Its onDestroy nulls the value.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                value = null; // auto-clear when fragment's lifecycle is destroyed.
            }
        });

        // The initializer runs once, here in the constructor. The same instance is returned until
        // destroy. If it returns null, every getValue call throws.
        value = initializer.invoke(); // holds value from provided initializer.
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null means either cleared or never set, and both throw instead of returning null.
        T value = this.value;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }
}
