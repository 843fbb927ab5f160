/*
 * Forwards every navigation destination change, with its controller, destination and arguments, to
 * the static MainActivity.handleDestinationChanged along with the activity captured at
 * construction.
 */
package app.main;

import android.os.Bundle;

import kg.stark.designertools.ui.main.MainActivity;

import s1.NavController;
import s1.NavDestination;

public final class MainActivityNavListener implements NavController.OnDestinationChangedListener {
    public MainActivityNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity.handleDestinationChanged(this.activity, controller, destination, arguments);
    }

    public final MainActivity activity;
}
