/*
 * Declares activity-scoped inject methods for three activities, plus whatever MainActivityInjector
 * declares, alongside the entry points Hilt reads for default view-model factories and for
 * building fragment components. Each abstract method writes the injected members of exactly the
 * activity type it takes.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.main.MainActivityInjector;
import kg.stark.designertools.ui.AppShortcutsActivity;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.StartOverlayActivity;

/**
 * The activity component: members of the app's activities; AppComponent.ActivityCImpl fills it.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent, MainActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  public abstract void injectStartOverlayActivity(StartOverlayActivity activity);

  public abstract void injectAppShortcutsActivity(AppShortcutsActivity activity);

  public abstract void injectScreenRecordRequestActivity(ScreenRecordRequestActivity activity);
}
