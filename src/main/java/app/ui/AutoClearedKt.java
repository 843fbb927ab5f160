/*
 * Extension that pairs a fragment with an initializer in a new AutoClearedAdapter. Both arguments
 * are null-checked first, and the initializer is not invoked here.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kg.stark.designertools.ktx.AutoClearedAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AutoClearedKt {
    public static final <T> AutoClearedAdapter<T> autoCleared(Fragment $this$autoCleared, Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter($this$autoCleared, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new AutoClearedAdapter<>($this$autoCleared, initializer);
    }
}
