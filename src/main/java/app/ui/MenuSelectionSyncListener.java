/*
 * Keeps a bottom navigation view's checked item in line with the NavController's current
 * destination. The view is held weakly; once it has been collected, the listener removes itself
 * from the controller at the next change. Otherwise the first menu item whose id equals the
 * destination id is checked. A destination with no matching item leaves the current check as it
 * is.
 */
package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSelectionSyncListener implements NavController.OnDestinationChangedListener {
    public final WeakReference viewRef;

    public MenuSelectionSyncListener(WeakReference weakReference) {
        this.viewRef = weakReference;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The weak reference is cast to BottomNavigationView, so it must hold that type.
        NavigationBarView bottomNavigationView = (BottomNavigationView) this.viewRef.get();
        if (bottomNavigationView == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bottomNavigationView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            // Matching needs menu item ids and navigation destination ids to be the same resource
            // ids.
            if (destination.getId() == item.getItemId()) {
                item.setChecked(true);
                return;
            }
        }
    }
}
