/*
 * Insets listener that keeps a fragment and its view binding, forwarding each insets callback to
 * BaseFragment.applyWindowInsets and returning that method's result as the insets state passed on.
 */
package app.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import insets.ApplyInsetsListener;
import insets.WindowInsetsState;

public final class WindowInsetsListener implements ApplyInsetsListener {
    public final BaseFragment owner;
    public final ViewBinding binding;
    public WindowInsetsListener(BaseFragment owner, ViewBinding binding){
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        return BaseFragment.applyWindowInsets(owner,binding, v, insets);
    }
}
