/*
 * Gives a bottom sheet its own Hilt component. On attach, the host context is wrapped in a
 * component context and members are injected through the generated component. getComponentManager
 * creates one FragmentComponentManager lazily, using double-checked locking over the volatile
 * field and lock. Both onAttach overloads run the same two steps: inject() builds the wrapper,
 * then injectIfNeeded() injects members. getContext and onGetLayoutInflater hand out the wrapped
 * context so lookups go through the component. The injected flag turns repeated attach calls into
 * no-ops.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.FragmentC;
import kg.stark.designertools.ui.locale.LocaleDialog;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneDialog;

/**
 * Bottom-sheet base that builds its own component context on attach and injects LocaleDialog
 * (or MockTuneDialog) members once per instance.
 */
public abstract class HiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheet<VB> implements GeneratedComponentManager {

    /**
     * Null until the first inject() call, then kept for the life of the fragment instance.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    public boolean isLegacyContext;

    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before the injection call, so members are injected at most once per instance.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated for this fragment resolve
        // through the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The outer null check avoids locking once the manager exists; the inner check under lock
     * stops two threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested here go through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Despite its name, this only builds the component context and records the legacy flag; the
     * null guard makes repeat calls free.
     */
    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The injector is chosen by runtime type: MockTuneDialog goes through FragmentC, and
            // every other subclass is cast to LocaleDialog, so any other subclass must be a
            // LocaleDialog.
            if (this instanceof MockTuneDialog) {
                ((FragmentC) generatedComponent()).injectMockTuneFragment((MockTuneDialog) UnsafeCasts.unsafeCast(this));
            } else {
                ((LocaleDialogEntryPoint) generatedComponent()).injectLocaleDialog((LocaleDialog) UnsafeCasts.unsafeCast(this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper baseContext = componentContext;
        // A null componentContext marks the first attach; after that, findActivity on the wrapper
        // must return this same activity instance, or checkState throws IllegalStateException.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    // Returns the component context, or null while the fragment has no context.
    @Override
    public Context getContext() {
        // Once detached, with the legacy flag off, this returns null rather than the old wrapper;
        // with the flag on, the wrapper is still returned.
        if (super.getContext() == null && !isLegacyContext) {
            return null;
        }
        // Builds the wrapper lazily if a base context exists before onAttach has run.
        inject();
        return componentContext;
    }
}
