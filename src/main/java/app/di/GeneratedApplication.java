package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import kg.stark.designertools.App;

public abstract class GeneratedApplication extends Application implements cc.b_2 {
  /**
   * Set before injecting, so a nested or repeated inject() call returns without injecting twice.
   */
  public boolean injected = false;

  /**
   * The supplier builds AppComponent with this application as its context module.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .applicationContextModule(new bc.a_2(GeneratedApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager a() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AppGeneratedInjector) f()).injectApp((App) cc.d_2.a(this));
    }
  }

  @Override
  public final Object f() {
    return a().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Members are injected before the application itself starts up.
    inject();
    super.onCreate();
  }
}
