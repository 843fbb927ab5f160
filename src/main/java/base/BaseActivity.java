/*
 * Hilt base for activities. The component manager is created lazily and only once, view models get
 * Hilt's factory, and members are injected as soon as the activity has a context. inject casts the
 * component to ActivityC and calls the method that matches the concrete subclass.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityC;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kg.stark.designertools.ui.AppShortcutsActivity;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.StartOverlayActivity;

/**
 * Hilt's activity base for the app's small activities: their members are injected once a context
 * is available, and their view models come from the component.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked lock in componentManager sees a manager built by another
     * thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so injection runs when the context becomes available
        // inside onCreate; injected fields are set once super.onCreate returns.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes injection happen at most once, even if inject is called again.
        if (injected) return;
        injected = true;
        ActivityC component = (ActivityC) generatedComponent();
        // Only these three subclasses get members injected; any other subclass passes through with
        // the flag set and nothing injected.
        if (this instanceof StartOverlayActivity) component.injectStartOverlayActivity((StartOverlayActivity) this);
        else if (this instanceof AppShortcutsActivity) component.injectAppShortcutsActivity((AppShortcutsActivity) this);
        else if (this instanceof ScreenRecordRequestActivity) component.injectScreenRecordRequestActivity((ScreenRecordRequestActivity) this);
    }
}
