/*
 * Wires the app's object graph with Dagger and Hilt: Builder produces one SingletonCImpl that
 * holds eleven lazily built, cached bindings, each created by a numbered case in its
 * SwitchingProvider. Child components for services, retained activity state, activities, fragments
 * and view models are made through the builders at the end of the file, and each keeps references
 * to its parents rather than copies of their bindings. Services, activities and fragments get
 * their members through injector helpers fed from the singleton providers, while ViewModelCImpl's
 * SwitchingProvider constructs a new view model on each get(). Each child builder needs its
 * required setter called before build(), and each component's initialize must finish before any of
 * its providers is read.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import billing.PurchaseStorage;
import billing.BillingViewModelProvider;
import app.ui.colorpicker.FragmentFieldSetter;
import app.ui.colorpicker.ViewModelClassResolver;
import gridoverlay.listeners.FragmentViewModelInjector;
import gridoverlay.listeners.GridOverlayViewModelProvider;
import app.hilt.fragment.LocaleDialogInjector;
import localization.LocaleKtx;
import main.MainActivityInjector;
import app.main.AppPreferences;
import app.main.MainViewModelProvider;
import app.storage.StorageUtils;
import app.storage.ImageUtils;
import app.data.MockTuneRepository;
import mockapps.MockAppsViewModelKey;
import mockoverlay.MockOverlayFragmentInjector;
import mockoverlay.MockOverlayViewModelKey;
import mockoverlays.MockAccessibleOverlayInjector;
import mockoverlays.MockLegacyOverlayInjector;
import modules.AppModule;
import modules.BillingPreferencesFactory;
import modules.BillingRepositoryFactory;
import modules.ColorPickerRepositoryFactory;
import modules.GridRepositoryFactory;
import modules.LocaleManagerFactory;
import modules.MockOverlayDataSourceFactory;
import modules.MockRepositoryFactory;
import modules.MockTuneDataSourceFactory;
import modules.OverlayLauncherFactory;
import modules.PreferencesFactory;
import modules.PurchaseClientFactory;
import app.overlay.OverlayController;
import overlays.ColorPickerOverlayInjector;
import overlays.GridOverlayInjector;
import premium.PremiumViewModelKey;
import app.store.StoreClient;
import rate.RateAppViewModelProvider;
import app.grid.ColorPickerStorage;
import app.grid.GridPreferences;
import app.grid.MockupStorage;
import tiles.ColorPickerTileServiceInjector;
import tiles.GridOverlayTileServiceInjector;
import tiles.MockOverlayTileServiceInjector;
import tune.MockTuneFragmentInjector;
import tune.MockTuneViewModelKey;
import ui.AppShortcutsActivityInjector;
import ui.ScreenRecordRequestActivityInjector;
import ui.StartOverlayActivityInjector;

import java.util.Map;
import java.util.Set;

import kg.stark.designertools.App;
import kg.stark.designertools.billing.BillingViewModel;
import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.overlays.mock.MockAccessibleOverlay;
import kg.stark.designertools.overlays.mock.MockLegacyOverlay;
import kg.stark.designertools.tiles.ColorPickerTileService;
import kg.stark.designertools.tiles.GridOverlayTileService;
import kg.stark.designertools.tiles.MockOverlayTileService;
import kg.stark.designertools.ui.AppShortcutsActivity;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.StartOverlayActivity;
import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;
import kg.stark.designertools.ui.colorpicker.ColorPickerViewModel;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;
import kg.stark.designertools.ui.gridoverlay.GridOverlayViewModel;
import kg.stark.designertools.ui.locale.LocaleDialog;
import kg.stark.designertools.ui.main.MainActivity;
import kg.stark.designertools.ui.main.MainViewModel;
import kg.stark.designertools.ui.mockoverlay.MockOverlayFragment;
import kg.stark.designertools.ui.mockoverlay.MockOverlayViewModel;
import kg.stark.designertools.ui.mockoverlay.apps.MockAppsFragment;
import kg.stark.designertools.ui.mockoverlay.apps.MockAppsViewModel;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneDialog;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneViewModel;
import kg.stark.designertools.ui.premium.PremiumFragment;
import kg.stark.designertools.ui.premium.PremiumViewModel;
import kg.stark.designertools.ui.rate.RateAppDialog;
import kg.stark.designertools.ui.rate.RateAppViewModel;

/**
 * builder() is the only member of AppComponent itself; the nested classes carry the graph and
 * refer to one another by their concrete Impl types.
 */
public abstract class AppComponent {
  /**
   * Returns a fresh Builder on each call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No setter for appModule exists in this class, so unless the public field is assigned
     * directly, build() fills in a new default AppModule.
     */
    public AppModule appModule;

    /**
     * Required: build() fails without it, because it supplies the Context that most singleton
     * bindings are built from.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException for null, so a null module is rejected here
      // rather than at build().
      this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a separate SingletonCImpl, so two builds give two independent sets of
     * singletons; GeneratedApplication reaches this through its component manager's supplier.
     */
    public SingletonC build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Throws IllegalStateException if applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  /**
   * The application-wide component; its provider fields are the shared state that the service,
   * activity, fragment and view model components read through their singletonCImpl reference.
   */
  public static final class SingletonCImpl extends SingletonC {
    /**
     * Each provider field below is assigned once in initialize and wrapped in DoubleCheck, so the
     * first get() builds the binding and later calls return that same instance; the fields are
     * null until initialize runs.
     */
    public Provider preferencesProvider;

    public Provider billingPreferencesProvider;

    public Provider billingRepositoryProvider;

    public Provider localeManagerProvider;

    public Provider colorPickerRepositoryProvider;

    public Provider gridRepositoryProvider;

    public Provider mockRepositoryProvider;

    public Provider overlayLauncherProvider;

    public Provider mockTuneDataSourceProvider;

    public Provider mockOverlayDataSourceProvider;

    public Provider purchaseClientProvider;

    /**
     * Self reference handed to each SwitchingProvider and child builder so they can reach the
     * provider fields lazily.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final AppModule appModule;

    public final ApplicationContextModule applicationContextModule;

    /**
     * initialize must run here, before the component is handed out: every provider field is null
     * until then, and a get() would throw NullPointerException.
     */
    public SingletonCImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
      this.appModule = appModule;
      this.applicationContextModule = applicationContextModule;
      initialize(appModule, applicationContextModule);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per call; each ServiceComponentImpl it builds shares this
      // component's singletons.
      return new ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2, which sets the App's members; the App it returns is dropped.
      injectApp2(app);
    }

    @Override
    public LocaleKtx getLocaleKtx() {
      // Returns the cached locale binding from case 3, the same object that MainActivity and
      // LocaleDialog receive.
      return (LocaleKtx) localeManagerProvider.get();
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Always returns an empty ImmutableSet.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new ActivityRetainedCBuilder bound to this component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * The ids passed below do not follow field order (billingPreferencesProvider gets 2,
     * billingRepositoryProvider gets 1); what matters is that each field's id matches the case in
     * SwitchingProvider.get that builds its type. Because a case reads its sibling fields only
     * when get() runs, the order of these assignments is free as long as all of them finish before
     * the first get().
     */
    public final void initialize(AppModule appModule, ApplicationContextModule applicationContextModule) {
      preferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      billingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      localeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      colorPickerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      gridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      mockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      // overlayLauncherProvider depends on four other singletons (cases 1, 5, 6 and 7), which it
      // pulls in on its first get().
      overlayLauncherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      mockTuneDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      mockOverlayDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      purchaseClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
    }

    /**
     * Sets the main preferences wrapper and the billing repository on app. Reading
     * billingRepositoryProvider for the first time also builds billingPreferencesProvider (case
     * 2), because case 1 needs it.
     */
    public final App injectApp2(App app) {
      AppInjector.injectMainPreferences(app, mainPreferences());
      AppInjector.injectBillingRepository(app, (PurchaseStorage) billingRepositoryProvider.get());
      return app;
    }

    /**
     * Builds a new AppPreferences wrapper on every call, around the SharedPreferences from
     * preferencesProvider. Callers do not share the wrapper.
     */
    public final AppPreferences mainPreferences() {
      // preferencesProvider is DoubleCheck-wrapped, so every wrapper made here sits over the one
      // SharedPreferences built by case 0.
      return new AppPreferences((SharedPreferences) preferencesProvider.get());
    }

    /** Creates the singleton binding selected by {@code id}. */
    public static final class SwitchingProvider implements Provider {
      /**
       * Used only to reach the parent's provider fields and modules at get() time.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); it must be one of 0 to 10 or get() throws.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Worked example: the first overlayLauncherProvider.get() lands in case 4, which fetches
        // the context and then calls get() on providers 1, 5, 6 and 7; case 1 in turn builds
        // provider 2, and case 5 builds provider 0, so cases 6 and 7 reuse the cached
        // SharedPreferences. A second overlayLauncherProvider.get() returns the cached launcher
        // without re-entering this switch.
        switch (id) {
          case 0:
            // Builds the general SharedPreferences from the application context; cases 5, 6 and 7
            // and GridOverlay read it.
            return PreferencesFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 1:
            // Reads billingPreferencesProvider, a provider separate from preferencesProvider, so
            // this binding is built over case 2's preferences and not case 0's.
            return BillingRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.billingPreferencesProvider.get());
          case 2:
            // Case 2 needs only the context, so it can be built first in any chain that reaches
            // it.
            return BillingPreferencesFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 3:
            // Locale binding from the context alone; getLocaleKtx returns it cast to LocaleKtx.
            return LocaleManagerFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 4:
            // The casts fix the expected result types: cases 1, 5, 6 and 7 must return
            // PurchaseStorage, ColorPickerStorage, GridPreferences and MockupStorage, or a
            // ClassCastException is thrown here.
            return OverlayLauncherFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get(),
                (ColorPickerStorage) singletonCImpl.colorPickerRepositoryProvider.get(),
                (GridPreferences) singletonCImpl.gridRepositoryProvider.get(),
                (MockupStorage) singletonCImpl.mockRepositoryProvider.get());
          case 5:
            // Color picker storage over the shared SharedPreferences from case 0.
            return ColorPickerRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 6:
            // The grid repository takes both the context and case 0's SharedPreferences.
            return GridRepositoryFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 7:
            // Mock repository over case 0's SharedPreferences; several overlays, fragments and
            // view models receive this same instance.
            return MockRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 8:
            // Context-only binding, cast to ImageUtils by its readers.
            return MockTuneDataSourceFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 9:
            // Context-only binding, cast to StorageUtils by its readers.
            return MockOverlayDataSourceFactory.provide(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 10:
            // Purchase client built over the cached billing repository from case 1, so it shares
            // that instance with App, MainActivity and the view models.
            return PurchaseClientFactory.provide(singletonCImpl.appModule, (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get());
          default:
            // Any id outside 0 to 10 throws AssertionError carrying that id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects services and overlays; every member it sets comes from a singleton provider, so these
   * objects share instances with activities and fragments.
   */
  public static final class ServiceComponentImpl extends ServiceC {
    public final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * The only link to bindings; each inject method reads the singleton providers through it.
     */
    public final SingletonCImpl singletonCImpl;

    public ServiceComponentImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each public inject override hands off to the matching method with suffix 2, which sets
     * members through an injector helper and returns the same object.
     */
    @Override
    public void injectColorPickerTileService(ColorPickerTileService service) {
      injectColorPickerTileService2(service);
    }

    @Override
    public void injectMockOverlayTileService(MockOverlayTileService service) {
      injectMockOverlayTileService2(service);
    }

    @Override
    public void injectGridOverlay(GridOverlay overlay) {
      injectGridOverlay2(overlay);
    }

    @Override
    public void injectColorPickerOverlay(ColorPickerOverlay overlay) {
      injectColorPickerOverlay2(overlay);
    }

    @Override
    public void injectGridOverlayTileService(GridOverlayTileService service) {
      injectGridOverlayTileService2(service);
    }

    @Override
    public void injectMockAccessibleOverlay(MockAccessibleOverlay overlay) {
      injectMockAccessibleOverlay2(overlay);
    }

    @Override
    public void injectMockLegacyOverlay(MockLegacyOverlay overlay) {
      injectMockLegacyOverlay2(overlay);
    }

    public final ColorPickerOverlay injectColorPickerOverlay2(ColorPickerOverlay overlay) {
      // The same ColorPickerStorage instance (case 5) that ScreenRecordRequestActivity and
      // ColorPickerViewModel receive.
      ColorPickerOverlayInjector.injectColorPickerRepository(overlay, (ColorPickerStorage) singletonCImpl.colorPickerRepositoryProvider.get());
      return overlay;
    }

    public final ColorPickerTileService injectColorPickerTileService2(ColorPickerTileService service) {
      // The three tile services all receive the one cached launcher from case 4.
      ColorPickerTileServiceInjector.injectOverlayLauncher(service, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }

    /**
     * The preferences come from the same provider that GridPreferences is built from (case 6).
     */
    public final GridOverlay injectGridOverlay2(GridOverlay overlay) {
      // Reading gridRepositoryProvider first builds preferencesProvider if it is not built yet, so
      // the next call returns that cached SharedPreferences.
      GridOverlayInjector.injectGridRepository(overlay, (GridPreferences) singletonCImpl.gridRepositoryProvider.get());
      GridOverlayInjector.injectPreferences(overlay, (SharedPreferences) singletonCImpl.preferencesProvider.get());
      return overlay;
    }

    public final GridOverlayTileService injectGridOverlayTileService2(GridOverlayTileService service) {
      GridOverlayTileServiceInjector.injectOverlayLauncher(service, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }

    public final MockAccessibleOverlay injectMockAccessibleOverlay2(MockAccessibleOverlay overlay) {
      // Injection order is mock repository, billing repository, launcher; by the time the launcher
      // is fetched, its dependencies on cases 1 and 7 are already cached.
      MockAccessibleOverlayInjector.injectMockRepository(overlay, (MockupStorage) singletonCImpl.mockRepositoryProvider.get());
      MockAccessibleOverlayInjector.injectBillingRepository(overlay, (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get());
      MockAccessibleOverlayInjector.injectOverlayLauncher(overlay, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return overlay;
    }

    public final MockLegacyOverlay injectMockLegacyOverlay2(MockLegacyOverlay overlay) {
      // Here the launcher comes first; its first build creates case 7, so the next call gets that
      // cached MockupStorage rather than a new one.
      MockLegacyOverlayInjector.injectOverlayLauncher(overlay, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      MockLegacyOverlayInjector.injectMockRepository(overlay, (MockupStorage) singletonCImpl.mockRepositoryProvider.get());
      return overlay;
    }

    public final MockOverlayTileService injectMockOverlayTileService2(MockOverlayTileService service) {
      MockOverlayTileServiceInjector.injectOverlayLauncher(service, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }
  }

  /**
   * Holds one lifecycle binding and hands itself and the singleton component to each activity
   * component built from it.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    /**
     * DoubleCheck-wrapped per instance, so the lifecycle is shared within one
     * ActivityRetainedCImpl while each new one gets its own.
     */
    public Provider activityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Fills activityRetainedLifecycleProvider; getActivityRetainedLifecycle would throw
      // NullPointerException if it ran before this.
      initialize();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here share this retained component and its lifecycle.
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    public final void initialize() {
      // Id 0 is the only id the nested SwitchingProvider accepts.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    public static final class SwitchingProvider implements Provider {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Rejects every id but 0 with an AssertionError, as the singleton provider's default case
        // does.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The lifecycle comes from Hilt's lifecycle module factory and needs no arguments from
        // this graph.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Built by ViewModelCBuilder.build(). Its providers are not wrapped in DoubleCheck, so each
   * get() constructs a new view model.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    /**
     * Nine providers, one per view model, tied to ids 0 to 8 in initialize.
     */
    public Provider billingViewModelProvider;

    public Provider colorPickerViewModelProvider;

    public Provider gridOverlayViewModelProvider;

    public Provider mainViewModelProvider;

    public Provider mockAppsViewModelProvider;

    public Provider mockOverlayViewModelProvider;

    public Provider mockTuneViewModelProvider;

    public Provider premiumViewModelProvider;

    public Provider rateAppViewModelProvider;

    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The saved state handle and lifecycle are passed on to initialize, which sets up the nine
      // providers.
      initialize(savedStateHandle, viewModelLifecycle);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Each call builds a new map from fully qualified view model class names to providers;
      // builderWithExpectedSize(9) only presizes it. Guava's build() rejects duplicate keys with
      // IllegalArgumentException, so every name must be unique and must sit beside its own
      // provider, e.g. the MainViewModel name maps to mainViewModelProvider, id 3.
      return ImmutableMap.<String, Provider>builderWithExpectedSize(9).put("kg.stark.designertools.billing.BillingViewModel", billingViewModelProvider)
          .put("kg.stark.designertools.ui.colorpicker.ColorPickerViewModel", colorPickerViewModelProvider)
          .put("kg.stark.designertools.ui.gridoverlay.GridOverlayViewModel", gridOverlayViewModelProvider)
          .put("kg.stark.designertools.ui.main.MainViewModel", mainViewModelProvider)
          .put("kg.stark.designertools.ui.mockoverlay.apps.MockAppsViewModel", mockAppsViewModelProvider)
          .put("kg.stark.designertools.ui.mockoverlay.MockOverlayViewModel", mockOverlayViewModelProvider)
          .put("kg.stark.designertools.ui.mockoverlay.tune.MockTuneViewModel", mockTuneViewModelProvider)
          .put("kg.stark.designertools.ui.premium.PremiumViewModel", premiumViewModelProvider)
          .put("kg.stark.designertools.ui.rate.RateAppViewModel", rateAppViewModelProvider).build();
    }

    /**
     * Ids 0 to 8 follow the cases in SwitchingProvider.get; a provider given the wrong id would
     * build a different view model under its map key.
     */
    public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      billingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      colorPickerViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      gridOverlayViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      mainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      mockAppsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      mockOverlayViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      mockTuneViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      premiumViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      rateAppViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Builds a new repository per call. Only case 4 uses it, so each MockAppsViewModel gets its
     * own MockTuneRepository over the MockupStorage from the singleton provider.
     */
    public final MockTuneRepository mockAppsRepository() {
      // The context comes from the singleton's ApplicationContextModule, and the MockupStorage is
      // case 7's cached instance.
      return new MockTuneRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (MockupStorage) singletonCImpl.mockRepositoryProvider.get());
    }

    /** Creates the view model selected by {@code id}. */
    public static final class SwitchingProvider implements Provider {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Needed only by case 4, which asks this component for a new MockTuneRepository.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the view model; valid values are 0 to 8.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Worked example: on a first call for id 0, purchaseClientProvider (singleton case 10)
        // builds the billing repository (case 1) and its preferences (case 2), so the
        // billingRepositoryProvider.get() that follows returns the cached repository; the
        // BillingViewModel itself is new on every call.
        switch (id) {
          case 0:
            return new BillingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (StoreClient) singletonCImpl.purchaseClientProvider.get(),
                (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get());
          case 1:
            // Shares case 5's ColorPickerStorage with the color picker overlay.
            return new ColorPickerViewModel((ColorPickerStorage) singletonCImpl.colorPickerRepositoryProvider.get());
          case 2:
            // Shares case 6's GridPreferences with GridOverlay.
            return new GridOverlayViewModel((GridPreferences) singletonCImpl.gridRepositoryProvider.get());
          case 3:
            // Gets a new AppPreferences wrapper each time but the cached billing repository.
            return new MainViewModel(singletonCImpl.mainPreferences(), (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get());
          case 4:
            // The repository is new for each view model, unlike the singleton bindings the other
            // cases use.
            return new MockAppsViewModel(viewModelCImpl.mockAppsRepository());
          case 5:
            // Three singletons: mock repository (7), mock overlay data source (9) and launcher
            // (4).
            return new MockOverlayViewModel((MockupStorage) singletonCImpl.mockRepositoryProvider.get(), (StorageUtils) singletonCImpl.mockOverlayDataSourceProvider.get(),
                (OverlayController) singletonCImpl.overlayLauncherProvider.get());
          case 6:
            // Mock repository (7) and mock tune data source (8), both cached.
            return new MockTuneViewModel((MockupStorage) singletonCImpl.mockRepositoryProvider.get(), (ImageUtils) singletonCImpl.mockTuneDataSourceProvider.get());
          case 7:
            // These two view models take no dependencies.
            return new PremiumViewModel();
          case 8:
            return new RateAppViewModel();
          default:
            // Ids outside 0 to 8 throw AssertionError with the id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: injects activities from singleton providers and creates the fragment
   * component builders and the view model factory for its activity.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh key set and a fresh ViewModelCBuilder tied to this activity's
      // retained component; FragmentComponentImpl reuses this method, so an activity and its
      // fragments resolve view models the same way.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectStartOverlayActivity(StartOverlayActivity activity) {
      injectStartOverlayActivity2(activity);
    }

    @Override
    public void injectAppShortcutsActivity(AppShortcutsActivity activity) {
      injectAppShortcutsActivity2(activity);
    }

    @Override
    public void injectScreenRecordRequestActivity(ScreenRecordRequestActivity activity) {
      injectScreenRecordRequestActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component is tied to this activity component and its retained parent.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * ImmutableSet.of takes six keys and then an array for the rest, which is why the last three keys sit
     * in an array. Adding a view model means extending this set as well as the field, case and map
     * entry in ViewModelCImpl.
     */
    public Set getViewModelKeys() {
      // Nine keys in all, one per provider in ViewModelCImpl; ImmutableSet keeps a single copy of
      // equal elements, so two helpers returning the same key would leave fewer than nine.
      return ImmutableSet.of(BillingViewModelProvider.resolveViewModel(), ViewModelClassResolver.resolveViewModelClass(), GridOverlayViewModelProvider.viewModelName(),
          MainViewModelProvider.getViewModel(), MockAppsViewModelKey.provide(), MockOverlayViewModelKey.provide(),
          new String[]{MockTuneViewModelKey.provide(), PremiumViewModelKey.provide(), RateAppViewModelProvider.resolveViewModel()});
    }

    public final AppShortcutsActivity injectAppShortcutsActivity2(AppShortcutsActivity activity) {
      // Receives the cached case 4 launcher.
      AppShortcutsActivityInjector.injectOverlayLauncher(activity, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }

    public final MainActivity injectMainActivity2(MainActivity activity) {
      // MainActivity gets the locale (3), billing (1) and launcher (4) bindings; the billing
      // repository is fetched first, so the launcher's first build reuses it.
      MainActivityInjector.injectLocaleManager(activity, (LocaleKtx) singletonCImpl.localeManagerProvider.get());
      MainActivityInjector.injectBillingRepository(activity, (PurchaseStorage) singletonCImpl.billingRepositoryProvider.get());
      MainActivityInjector.injectOverlayLauncher(activity, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }

    public final ScreenRecordRequestActivity injectScreenRecordRequestActivity2(ScreenRecordRequestActivity activity) {
      // The same case 5 storage that ColorPickerOverlay receives.
      ScreenRecordRequestActivityInjector.injectColorPickerRepository(activity, (ColorPickerStorage) singletonCImpl.colorPickerRepositoryProvider.get());
      return activity;
    }

    public final StartOverlayActivity injectStartOverlayActivity2(StartOverlayActivity activity) {
      StartOverlayActivityInjector.injectOverlayLauncher(activity, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }
  }

  /**
   * Per-fragment component; it holds its activity component so it can share that component's view
   * model factory, and injects fragments from singleton providers.
   */
  public static final class FragmentComponentImpl extends FragmentC {
    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so a fragment gets the same key set and a view
      // model builder over the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectColorPickerFragment(ColorPickerFragment fragment) {
      injectColorPickerFragment2(fragment);
    }

    /**
     * Nothing is injected into PremiumFragment, MockAppsFragment or RateAppDialog; these three
     * overrides have empty bodies.
     */
    @Override
    public void injectPremiumFragment(PremiumFragment fragment) {
    }

    @Override
    public void injectMockAppsFragment(MockAppsFragment fragment) {
    }

    @Override
    public void injectRateAppDialog(RateAppDialog dialog) {
    }

    @Override
    public void injectGridOverlayFragment(GridOverlayFragment fragment) {
      injectGridOverlayFragment2(fragment);
    }

    @Override
    public void injectMockTuneFragment(MockTuneDialog fragment) {
      injectMockTuneFragment2(fragment);
    }

    @Override
    public void injectLocaleDialog(LocaleDialog dialog) {
      injectLocaleDialog2(dialog);
    }

    @Override
    public void injectMockOverlayFragment(MockOverlayFragment fragment) {
      injectMockOverlayFragment2(fragment);
    }

    public final ColorPickerFragment injectColorPickerFragment2(ColorPickerFragment fragment) {
      // Passes the cached launcher (case 4) through FragmentFieldSetter.assignState.
      FragmentFieldSetter.assignState(fragment, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }

    public final GridOverlayFragment injectGridOverlayFragment2(GridOverlayFragment fragment) {
      // Passes the cached launcher (case 4) through FragmentViewModelInjector.setViewModelFactory.
      FragmentViewModelInjector.setViewModelFactory(fragment, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }

    public final LocaleDialog injectLocaleDialog2(LocaleDialog dialog) {
      // The same locale binding (case 3) that MainActivity receives.
      LocaleDialogInjector.injectDelegate(dialog, (LocaleKtx) singletonCImpl.localeManagerProvider.get());
      return dialog;
    }

    public final MockOverlayFragment injectMockOverlayFragment2(MockOverlayFragment fragment) {
      // The launcher is fetched first; its first build creates the mock repository (case 7), so
      // the last injection here returns that cached instance. The two data sources (cases 8 and 9)
      // need only the context.
      MockOverlayFragmentInjector.injectOverlayLauncher(fragment, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      MockOverlayFragmentInjector.injectMockTuneDataSource(fragment, (ImageUtils) singletonCImpl.mockTuneDataSourceProvider.get());
      MockOverlayFragmentInjector.injectMockOverlayDataSource(fragment, (StorageUtils) singletonCImpl.mockOverlayDataSourceProvider.get());
      MockOverlayFragmentInjector.injectMockRepository(fragment, (MockupStorage) singletonCImpl.mockRepositoryProvider.get());
      return fragment;
    }

    public final MockTuneDialog injectMockTuneFragment2(MockTuneDialog fragment) {
      MockTuneFragmentInjector.injectOverlayLauncher(fragment, (OverlayController) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }
  }

  /**
   * Collects the Service before build(); the field stays set, so a second build() without a new
   * service() call reuses the last one.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Call service() first; otherwise service is still null when it reaches checkBuilderRequirement.
     */
    @Override
    public ServiceC build() {
      // Throws IllegalStateException while service is still null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Null is refused here with NullPointerException, so build() fails only when service() was
      // never called.
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Collects the two inputs a ViewModelCImpl needs; ActivityCImpl.getHiltInternalFactoryFactory
   * makes one per call.
   */
  public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both savedStateHandle() and viewModelLifecycle() must run before build(). Their order does not matter, since each only sets its
     * own field.
     */
    @Override
    public ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a separate ViewModelCImpl, so view model providers are not shared
      // between builds.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // NullPointerException on null, so only a missing call can make build() fail.
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle().
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Collects the Fragment for one FragmentComponentImpl under a given activity component.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Call fragment() first; otherwise fragment is still null when it reaches checkBuilderRequirement.
     */
    @Override
    public FragmentC build() {
      // IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Null fragments are refused with NullPointerException.
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Collects the Activity for one ActivityCImpl under a retained component.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null activities are refused with NullPointerException.
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Call activity() first; otherwise activity is still null when it reaches checkBuilderRequirement.
     */
    @Override
    public ActivityC build() {
      // IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds retained components over the singleton; unlike the other builders here, it needs no
   * setters.
   */
  public static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Takes no inputs. Each build() call returns a separate ActivityRetainedCImpl with its own
     * lifecycle provider, so callers keep the instance they need.
     */
    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
