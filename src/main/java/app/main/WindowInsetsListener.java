/*
 * Hands each window-insets dispatch to the static MainActivity.handleWindowInsets, together with
 * the screen binding given at construction, and returns whatever insets that method returns. The
 * field named activity holds that binding.
 */
package app.main;

import android.view.View;

import app.ui.binding.MainScreenBinding;
import kg.stark.designertools.ui.main.MainActivity;

import t0.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public WindowInsetsListener(MainScreenBinding binding) {
        this.activity = binding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MainActivity.handleWindowInsets(this.activity, view, insets);
    }

    public final MainScreenBinding activity;
}
