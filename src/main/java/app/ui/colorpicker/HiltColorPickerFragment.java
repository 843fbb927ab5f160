package app.ui.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import app.ui2.BaseFragment;
import binding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.fragment.FragmentContextFix;
import hilt.ComponentManager;
import hilt.Preconditions;
import hilt.UnsafeCasts;
import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;
import app.viewmodel.HiltViewModelFactories;

public abstract class HiltColorPickerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextChecked = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater I0(Bundle bundle) {
        LayoutInflater inflater = super.I0(bundle);
        // Clones the inflater so that views inflated for this fragment get the Hilt context
        // wrapper instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Created lazily with double-checked locking so only one manager ever exists
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public v0_2.b_2 k() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return HiltViewModelFactories.getFragmentFactory(this, super.k());
    }

    /**
     * Builds the wrapper at most once; later calls keep the first wrapper and the first flag
     * value.
     */
    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.w(), this);
            this.contextChecked = FragmentContextFix.isGetContextFixEnabled(super.w());
        }
    }

    /**
     * The flag is set before injecting, so a nested call cannot inject a second time.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ColorPickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void v0(Activity activity) {
        super.v0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity; a retained fragment that is moved to a
        // new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectOnce();
    }

    @Override
    public Context w() {
        // With no base context, this returns null unless the fix flag was recorded earlier; in
        // that case the earlier wrapper is returned.
        if (super.w() == null && !this.contextChecked) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void w0(Context context) {
        // Both attach paths inject, and injectOnce keeps the second call from repeating the
        // injection.
        super.w0(context);
        injectContextWrapper();
        injectOnce();
    }
}
