/*
 * Setup registers three listeners. Selecting an item on the view navigates, reselecting is
 * swallowed, and destination changes on the NavController update the view's checked item. The view
 * reaches the listeners only through a WeakReference, so the NavController's listener does not
 * keep a destroyed view alive.
 */
package app.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Wires a bottom navigation bar to a NavController: a tab navigates to its destination,
 * reselecting a tab does nothing, and the checked tab follows the current destination.
 */
public final class BottomNavigationHelper {
    public static final BottomNavigationHelper INSTANCE = new BottomNavigationHelper();

    public final void setupWithNavController(BottomNavigationView view, NavController navController) {
        WeakReference<BottomNavigationView> viewRef = new WeakReference<>(view);
        view.setOnItemSelectedListener(new BottomNavSelectedListener(viewRef, navController));
        // A reselect listener must be set: without one, the selected listener also runs on
        // reselection and would navigate again.
        view.setOnItemReselectedListener(new OnBottomNavItemSelectedListener());
        navController.addOnDestinationChangedListener(new MenuSelectionSyncListener(viewRef));
    }

    public static boolean handleItemSelected(WeakReference viewRef, NavController navController, MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    public static void handleItemReselected(MenuItem item) {
    }
}
