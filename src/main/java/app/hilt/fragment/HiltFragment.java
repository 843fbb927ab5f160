package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBottomSheet;

import cc.b_2;
import cc.d_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kg.stark.designertools.ui.locale.LocaleDialog;

/**
 * Bottom-sheet base that builds its own component context on attach and injects LocaleDialog
 * members once per instance.
 */
public abstract class HiltFragment<VB extends s2.a_2> extends BaseBottomSheet<VB> implements b_2 {

    public ContextWrapper componentContext;

    public boolean isLegacyContext;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public LayoutInflater I0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I0(savedInstanceState);
        // The inflater is cloned around the component context, so views inflated by this fragment
        // see that context.
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes createComponentManager run only once.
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
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory k() {
        return ac.a_2.b(this, super.k());
    }

    public final void inject() {
        // The first context is kept; later attaches never replace it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.b(super.w(), this);
            isLegacyContext = xb.a_2.a(super.w());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so the second attach callback does not inject
            // again.
            injected = true;
            ((LocaleDialogEntryPoint) f()).injectLocaleDialog((LocaleDialog) d_2.a(this));
        }
    }

    @Override
    public void v0(Activity activity) {
        super.v0(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper baseContext = componentContext;
        // The condition holds on the first attach, or when the stored context belongs to this same
        // activity.
        cc.c_2.c(
                baseContext == null || FragmentComponentManager.d(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
        injectIfNeeded();
    }

    @Override
    public void w0(Context context) {
        super.w0(context);
        inject();
        injectIfNeeded();
    }

    // Returns the component context, or null while the fragment has no context.
    @Override
    public Context w() {
        // Null only when there is no host context and the legacy flag is unset.
        if (super.w() == null && !isLegacyContext) {
            return null;
        }
        inject();
        return componentContext;
    }
}
