package kg.stark.designertools.ktx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.t_2;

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
        // The observer is registered before the initializer runs. Its onDestroy nulls the value,
        // and the other callbacks only forward to h_2.
        fragment.x().a(new i_2() {
            @Override
            public void b(t_2 t_) {
                h_2.a(this, t_);
            }

            @Override
            public void onStop(t_2 t_) {
                h_2.f(this, t_);
            }

            @Override
            public void onStart(t_2 t_) {
                h_2.e(this, t_);
            }

            @Override
            public void onDestroy(t_2 owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                h_2.b(this, owner);
                value = null; // auto-clear when fragment's lifecycle is destroyed.
            }

            @Override
            public void e(t_2 t_) {
                h_2.c(this, t_);
            }

            @Override
            public void a(t_2 t_) {
                h_2.d(this, t_);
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
