/*
 * Null-checked wrappers that add and remove a SharedPreferences change listener. SharedPreferences
 * holds listeners only weakly, so the caller must keep a strong reference and must pass
 * unregisterListener the same instance it registered.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPreferencesKt {
    public static final void registerListener(SharedPreferences $this$registerListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter($this$registerListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        $this$registerListener.registerOnSharedPreferenceChangeListener(listener);
    }

    public static final void unregisterListener(SharedPreferences $this$unregisterListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter($this$unregisterListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        $this$unregisterListener.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
