package app.ui;

import android.view.MenuItem;

import navbar.NavigationBarView;
import navigation.NavigationController;

import java.lang.ref.WeakReference;

public final class BottomNavSelectedListener implements NavigationBarView.OnItemSelectedListener {
    /**
     * A weak reference keeps this listener from holding the view alive.
     */
    public final WeakReference viewRef;
    public final NavigationController navController;

    public BottomNavSelectedListener(WeakReference viewRef, NavigationController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return BottomNavigationHelper.handleItemSelected(viewRef, navController, item);
    }
}
