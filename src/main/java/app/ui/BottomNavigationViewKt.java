/*
 * Null-checked extension that links a bottom navigation view to a NavController by passing both to
 * BottomNavigationHelper.INSTANCE.setupWithNavController.
 */
package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomNavigationViewKt {
    public static final void setupNavigation(BottomNavigationView $this$setupNavigation, NavController navController) {
        Intrinsics.checkNotNullParameter($this$setupNavigation, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        BottomNavigationHelper.INSTANCE.setupWithNavController($this$setupNavigation, navController);
    }
}
