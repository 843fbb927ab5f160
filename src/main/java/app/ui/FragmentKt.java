/*
 * Fragment helpers that resolve colors and dimensions, check runtime permissions, report screen
 * views to Firebase Analytics and navigate without letting navigation errors escape. The resource,
 * permission and analytics helpers go through the fragment's context, so they throw
 * IllegalStateException unless the fragment is attached. The two navigation helpers share one
 * failure path: a caught exception is recorded in Crashlytics through logError and also written to
 * Logcat.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import app.di.ViewIds;
import app.style.StyleAttributes;
import com.google.android.material.color.MaterialColors;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentKt {
    /**
     * Takes a color resource id, not a theme attribute, and resolves it against the fragment's
     * context.
     */
    public static final int getFragmentColor(Fragment $this$fragmentColor, int colorRes) {
        Intrinsics.checkNotNullParameter($this$fragmentColor, "<this>");
        return ContextCompat.getColor($this$fragmentColor.requireContext(), colorRes);
    }

    public static final int getDimensionPixelOffset(Fragment $this$fragmentDimensionPixel, int id) {
        Intrinsics.checkNotNullParameter($this$fragmentDimensionPixel, "<this>");
        return $this$fragmentDimensionPixel.getResources().getDimensionPixelOffset(id);
    }

    public static final int getColorForStyle(Fragment $this$fragmentColorForStyle, int id) {
        Intrinsics.checkNotNullParameter($this$fragmentColorForStyle, "<this>");
        Integer themeAttr = null;
        // Three known ids are swapped for theme attributes. Any other id leaves themeAttr null and
        // goes straight to the color resource below.
        if (id == ViewIds.primaryColorId) {
            themeAttr = StyleAttributes.primaryColorAttr;
        } else if (id == ViewIds.secondaryColorId) {
            themeAttr = StyleAttributes.secondaryColorAttr;
        } else if (id == ViewIds.accentColorId) {
            themeAttr = StyleAttributes.accentColorAttr;
        }
        if (themeAttr != null) {
            // The theme's value wins and the color resource with the same id is the fallback. That
            // fallback is resolved before the call, so id must name an existing color resource
            // even when the theme defines the attribute.
            return MaterialColors.getColor($this$fragmentColorForStyle.requireContext(), themeAttr.intValue(), getFragmentColor($this$fragmentColorForStyle, id));
        }
        return getFragmentColor($this$fragmentColorForStyle, id);
    }

    public static final boolean hasPermissions(Fragment $this$hasPermissions, String... permissions) {
        Intrinsics.checkNotNullParameter($this$hasPermissions, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Stops at the first permission that is not granted; an empty argument list returns true.
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result, a denial included,
            // counts as missing.
            if (ContextCompat.checkSelfPermission($this$hasPermissions.requireContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static final void logScreenView(Fragment $this$logScreenView) {
        Intrinsics.checkNotNullParameter($this$logScreenView, "<this>");
        // Uses the runtime class, so each Fragment subclass reports under its own name.
        String screenName = $this$logScreenView.getClass().getSimpleName();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance($this$logScreenView.requireContext());
        Bundle eventBundle = new Bundle();
        Intrinsics.checkNotNull(screenName);
        // screen_name and screen_class both carry the same class name.
        eventBundle.putString("screen_name", screenName);
        eventBundle.putString("screen_class", screenName);
        firebaseAnalytics.logEvent("screen_view", eventBundle);
    }

    public static final void navigateSafely(Fragment $this$navigateSafely, NavDirections action) {
        Intrinsics.checkNotNullParameter($this$navigateSafely, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Any exception from finding the controller or from navigate is caught. For example, an
        // action that is not valid from the current destination throws IllegalArgumentException,
        // which here is only recorded and logged, and the screen stays where it was.
        try {
            androidx.navigation.fragment.FragmentKt.findNavController($this$navigateSafely).navigate(action);
        } catch (Exception e) {
            logError(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    public static final void navigateUpSafely(Fragment $this$navigateUpSafely) {
        Intrinsics.checkNotNullParameter($this$navigateUpSafely, "<this>");
        try {
            // When there is nothing to go up to, navigateUp returns false instead of throwing, and
            // that result is dropped here.
            androidx.navigation.fragment.FragmentKt.findNavController($this$navigateUpSafely).navigateUp();
        } catch (Exception e) {
            logError(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    public static final void logError(Throwable $this$logError) {
        // A null throwable is ignored instead of being passed to Crashlytics.
        if ($this$logError != null) {
            FirebaseCrashlytics.getInstance().recordException($this$logError);
        }
    }
}
