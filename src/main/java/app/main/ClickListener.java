/*
 * Forwards each click to the static MainActivity.handleClick, passing the activity captured at
 * construction along with the clicked view.
 */
package app.main;

import android.view.View;

import kg.stark.designertools.ui.main.MainActivity;

public final class ClickListener implements View.OnClickListener {
    public ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.handleClick(this.activity, view);
    }

    public final MainActivity activity;
}
