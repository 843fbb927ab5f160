/*
 * Item-selected listener for a navigation bar. It passes each selection, with the stored weak view
 * reference and NavController, to BottomNavigationHelper.handleItemSelected, and that result
 * decides whether the item shows as selected.
 */
package app.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

public final class BottomNavSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final WeakReference viewRef;
    public final NavController navController;

    public BottomNavSelectedListener(WeakReference viewRef, NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return BottomNavigationHelper.handleItemSelected(viewRef, navController, item);
    }
}
