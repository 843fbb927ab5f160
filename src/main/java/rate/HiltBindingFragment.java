package rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import app.ui2.BaseBottomSheet;
import cc.b_2;
import cc.c_2;
import cc.d_2;
import dagger.hilt.android.internal.managers.f_2;
import kg.stark.designertools.ui.rate.RateAppDialog;

public abstract class HiltBindingFragment<VB extends s2.a_2> extends BaseBottomSheet<VB> implements b_2 {

	public volatile f_2 componentManager;
	public boolean contextInjected;
	public ContextWrapper contextWrapper;
	public final Object componentLock;
	public boolean injected;

	public HiltBindingFragment() {
		super();
		this.componentLock = new Object();
		this.injected = false;
	}


	@Override
	public final Object f() {
		return this.getComponentManager().f();
	}

	@Override
	public v0_2.b_2 k() {
		return ac.a_2.b(
			this,
			super.k()
		);
	}

	public final f_2 getComponentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}

			}
		}

		return this.componentManager;
	}

	public f_2 createComponentManager() {
		return new f_2(this);
	}

	public final void injectContext() {
		if (this.contextWrapper == null) {
			this.contextWrapper = f_2.b(super.w(), this);
			this.contextInjected = xb.a_2.a(super.w());
		}

	}

	public void injectOnce() {
		if (!this.injected) {
			this.injected = true;
			RateDialogInjector injector = (RateDialogInjector)this.f();
			injector.inject((RateAppDialog)d_2.a(this));
		}

	}

	@Override
	public void v0(Activity activity) {
		super.v0(activity);
		c_2.c(
			this.contextWrapper == null || f_2.d(this.contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		this.injectContext();
		this.injectOnce();
	}

	@Override
	public Context w() {
		if (super.w() == null && !this.contextInjected) {
			return null;
		} else {
			this.injectContext();
			return this.contextWrapper;
		}
	}

	@Override
	public void w0(Context context) {
		super.w0(context);
		this.injectContext();
		this.injectOnce();
	}

	@Override
	public LayoutInflater I0(Bundle savedInstanceState) {
		LayoutInflater inflater = super.I0(savedInstanceState);
		return inflater.cloneInContext(f_2.c(inflater, this));
	}
}
