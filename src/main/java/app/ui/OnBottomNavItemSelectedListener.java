/*
 * Reselect listener that passes each reselected menu item to
 * BottomNavigationHelper.handleItemReselected and does nothing else.
 */
package app.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class OnBottomNavItemSelectedListener implements NavigationBarView.OnItemReselectedListener {
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        BottomNavigationHelper.handleItemReselected(item);
    }
}
