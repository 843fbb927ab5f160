/*
 * Base Application that owns the Hilt component manager, whose supplier builds the singleton
 * component from an ApplicationContextModule around this application, and that injects the App's
 * members once from onCreate, before the superclass's onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kg.stark.designertools.App;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set on the first inject() so later calls skip injection.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The manager calls this supplier to obtain the component; AppModule is left to the
          // builder's default.
          return AppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(GeneratedApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injectApp runs. The (App) cast requires this object to be an App,
      // or it throws ClassCastException.
      injected = true;
      ((AppGeneratedInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Members are injected before the application itself starts up.
    inject();
    super.onCreate();
  }
}
