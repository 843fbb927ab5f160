/*
 * Adds Hilt injection to a view-binding bottom sheet that serves as the rate-app dialog. A lazily
 * built FragmentComponentManager owns the component. Either onAttach overload wraps the context
 * through that manager and then injects the fragment once through RateDialogInjector. getContext
 * and onGetLayoutInflater hand out the wrapped context so that views and view models resolve
 * dependencies from the fragment's component. injectOnce casts this to RateAppDialog, so a
 * subclass must be that dialog.
 */
package rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui2.BaseBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kg.stark.designertools.ui.rate.RateAppDialog;

public abstract class HiltBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheet<VB> implements GeneratedComponentManager {

	/**
	 * volatile so that the double-checked locking in getComponentManager publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Set from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
	 * even while the host context is null.
	 */
	public boolean contextInjected;
	public ContextWrapper contextWrapper;
	public final Object componentLock;
	/**
	 * Stops the two onAttach overloads from injecting twice.
	 */
	public boolean injected;

	public HiltBindingFragment() {
		super();
		this.componentLock = new Object();
		this.injected = false;
	}


	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	public final FragmentComponentManager getComponentManager() {
		// The unlocked check skips the lock once the manager exists. The second check under the
		// lock stops two threads from each creating a manager.
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}

			}
		}

		return this.componentManager;
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public final void injectContext() {
		// Builds the wrapper only on the first attach, and later attachments reuse it, which the
		// check in onAttach(Activity) depends on.
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	public void injectOnce() {
		if (!this.injected) {
			// The flag is set before injecting, so a re-entrant call cannot inject again.
			this.injected = true;
			RateDialogInjector injector = (RateDialogInjector)this.generatedComponent();
			injector.injectRateAppDialog((RateAppDialog)UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if the wrapper already points at a different activity, as happens when the
		// fragment is re-attached to a new one.
		Preconditions.checkState(
			this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		this.injectContext();
		this.injectOnce();
	}

	@Override
	public Context getContext() {
		// With no host context and the flag off, it returns null as a detached fragment would.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		} else {
			this.injectContext();
			return this.contextWrapper;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.injectContext();
		this.injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a wrapper, so views inflated here receive the component's
		// context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
