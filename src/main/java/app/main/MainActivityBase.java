/*
 * Base activity that gives MainActivity its Hilt dependency injection. The constructor registers a
 * context-available listener, so inject runs once the activity receives its context. Inject builds
 * the activity component lazily through componentManager and casts it to MainActivityInjector to
 * fill MainActivity's fields. The injected flag stops this from happening twice, and the default
 * view-model factory is wrapped so that Hilt can supply view models.
 */
package app.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kg.stark.designertools.ui.main.MainActivity;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public MainActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        this.registerInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final void registerInjectionListener() {
        this.addOnContextAvailableListener((OnContextAvailableListener) (
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        MainActivityBase.this.inject();
                    }
                }
        ));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock: the volatile field lets later calls skip the
        // lock, and the second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            MainActivityInjector injector = (MainActivityInjector) component;
            // The component must implement MainActivityInjector and this instance must be a
            // MainActivity, or the casts throw.
            injector.injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }

    }


    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
}
