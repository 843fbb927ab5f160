/*
 * Connects the screen fragments to Hilt. On attach it wraps the host context in a component
 * context, creates the fragment component lazily, and injects the fragment's members once,
 * choosing the inject method by the fragment's class. getContext and the layout inflater return
 * the wrapped context, so views the fragment inflates see its component; view-model factories also
 * come from that component.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.FragmentC;
import app.ui2.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kg.stark.designertools.ui.mockoverlay.MockOverlayFragment;
import kg.stark.designertools.ui.mockoverlay.apps.MockAppsFragment;
import kg.stark.designertools.ui.premium.PremiumFragment;

/**
 * Hilt's base for the mock-up, apps-list and premium screens: the fragment gets its component
 * context on attach, its members once, and its view models from the component.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * volatile together with componentLock gives double-checked creation: only one manager is made
     * even if generatedComponent is called from two threads at once.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context lets views inflated here reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models come from the component and others fall
        // back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // Runs once per instance; later attaches reuse this wrapper, which is why
        // onAttach(Activity) checks it belongs to the same activity.
        if (componentContext == null) {
            // super.getContext is used rather than getContext, which would call back into this
            // method and recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        // The flag makes injection happen once, so the second onAttach call does not write the
        // members again. A subclass matched by none of the three checks gets no members written
        // here.
        if (injected) return;
        injected = true;
        FragmentC component = (FragmentC) generatedComponent();
        if (this instanceof MockOverlayFragment) component.injectMockOverlayFragment((MockOverlayFragment) this);
        else if (this instanceof MockAppsFragment) component.injectMockAppsFragment((MockAppsFragment) this);
        else if (this instanceof PremiumFragment) component.injectPremiumFragment((PremiumFragment) this);
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext is null and disableGetContextFix is still
        // false, so this returns null. After detach it returns null too, unless the flag was read
        // as true; then the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to another activity, since the kept wrapper would
        // still point at the first activity's component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, which
        // runs the setup and injection first. The two calls after super are then no-ops, kept for
        // hosts without an activity.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
