package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import billing.BillingRepository;
import billing.BillingViewModelKey;
import colorpicker.ColorPickerFragmentInjector;
import colorpicker.ColorPickerViewModelKey;
import gridoverlay.GridOverlayFragmentInjector;
import gridoverlay.GridOverlayViewModelKey;
import app.hilt.fragment.LocaleDialogInjector;
import localization.LocaleManager;
import main.MainActivityInjector;
import main.MainPreferences;
import main.MainViewModelKey;
import mock.MockOverlayDataSource;
import mock.MockTuneDataSource;
import mockapps.MockAppsRepository;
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
import overlay.OverlayLauncher;
import overlays.ColorPickerOverlayInjector;
import overlays.GridOverlayInjector;
import premium.PremiumViewModelKey;
import purchase.PurchaseClient;
import rate.RateAppViewModelKey;
import repository.ColorPickerRepository;
import repository.GridRepository;
import repository.MockRepository;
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
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneViewModel;
import kg.stark.designertools.ui.premium.PremiumFragment;
import kg.stark.designertools.ui.premium.PremiumViewModel;
import kg.stark.designertools.ui.rate.RateAppDialog;
import kg.stark.designertools.ui.rate.RateAppViewModel;

/**
 * Hand-wired component tree: SingletonCImpl holds the app-wide bindings, and the retained,
 * activity, fragment, service and view model components reach them only through their
 * singletonCImpl reference. A new binding needs a provider field, a SwitchingProvider case and an
 * injector call, all added by hand.
 */
public abstract class AppComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * appModule is a public field with no setter; leaving it unset is allowed because build()
   * supplies a default.
   */
  public static final class Builder {
    public AppModule appModule;

    public bc.a_2 applicationContextModule;

    public Builder() {
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder applicationContextModule(bc.a_2 applicationContextModule) {
      this.applicationContextModule = (bc.a_2) dc.b_2.b(applicationContextModule);
      return this;
    }

    /**
     * Only appModule gets a default here; applicationContextModule has no fallback and must be set
     * through applicationContextModule() first. GeneratedApplication always does this.
     */
    public SingletonC build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Runs after the appModule default, so only the context module can still be unset at this
      // point.
      dc.b_2.a(applicationContextModule, bc.a_2.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Holds one provider per app-wide binding. Child components never build these objects
   * themselves; they call get() on these fields.
   */
  public static final class SingletonCImpl extends SingletonC {
    public pc.a_2 preferencesProvider;

    public pc.a_2 billingPreferencesProvider;

    public pc.a_2 billingRepositoryProvider;

    public pc.a_2 localeManagerProvider;

    public pc.a_2 colorPickerRepositoryProvider;

    public pc.a_2 gridRepositoryProvider;

    public pc.a_2 mockRepositoryProvider;

    public pc.a_2 overlayLauncherProvider;

    public pc.a_2 mockTuneDataSourceProvider;

    public pc.a_2 mockOverlayDataSourceProvider;

    public pc.a_2 purchaseClientProvider;

    /**
     * Self reference handed to every provider and child builder, so all of them read provider
     * fields from this one instance.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final AppModule appModule;

    public final bc.a_2 applicationContextModule;

    public SingletonCImpl(AppModule appModule, bc.a_2 applicationContextModule) {
      this.appModule = appModule;
      this.applicationContextModule = applicationContextModule;
      // Runs after both fields are assigned. SwitchingProvider reads them only inside get(), but
      // any get() before initialize() returns would find the provider fields still null.
      initialize(appModule, applicationContextModule);
    }

    @Override
    public zb.d_2 a() {
      // A new builder on every call; each service component built from it shares this singleton.
      return new ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public LocaleManager localeManager() {
      return (LocaleManager) localeManagerProvider.get();
    }

    @Override
    public Set d() {
      return g8.s_2.v();
    }

    @Override
    public zb.b_2 e() {
      // Each call starts a separate retained component tied to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Assignment order need not follow dependencies, because each SwitchingProvider reads other
     * provider fields only inside get(). The id given here must match its case in
     * SwitchingProvider.get(). Ids are not in field order: the billing repository is 1 and its
     * preferences are 2.
     */
    public final void initialize(AppModule appModule, bc.a_2 applicationContextModule) {
      preferencesProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 0));
      billingPreferencesProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 2));
      billingRepositoryProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 1));
      localeManagerProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 3));
      colorPickerRepositoryProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 5));
      gridRepositoryProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 6));
      mockRepositoryProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 7));
      overlayLauncherProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 4));
      mockTuneDataSourceProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 8));
      mockOverlayDataSourceProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 9));
      purchaseClientProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, 10));
    }

    /**
     * Both members are set before App code uses them, because GeneratedApplication.onCreate()
     * injects before calling super.onCreate().
     */
    public final App injectApp2(App app) {
      AppInjector.injectMainPreferences(app, mainPreferences());
      AppInjector.injectBillingRepository(app, (BillingRepository) billingRepositoryProvider.get());
      return app;
    }

    /**
     * Builds a new MainPreferences wrapper on every call, around the SharedPreferences from
     * preferencesProvider. Callers do not share the wrapper.
     */
    public final MainPreferences mainPreferences() {
      return new MainPreferences((SharedPreferences) preferencesProvider.get());
    }

    /** Creates the singleton binding selected by {@code id}. */
    public static final class SwitchingProvider implements pc.a_2 {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Dependencies run through the other provider fields: 1 needs 2; 4 needs 1, 5, 6 and 7; 5,
        // 6 and 7 need 0; 10 needs 1. A case that reached back to one of its own dependents would
        // recurse in get() without end.
        switch (id) {
          case 0:
            return PreferencesFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule));
          case 1:
            return BillingRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.billingPreferencesProvider.get());
          case 2:
            return BillingPreferencesFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule));
          case 3:
            return LocaleManagerFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule));
          case 4:
            return OverlayLauncherFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule),
                (BillingRepository) singletonCImpl.billingRepositoryProvider.get(),
                (ColorPickerRepository) singletonCImpl.colorPickerRepositoryProvider.get(),
                (GridRepository) singletonCImpl.gridRepositoryProvider.get(),
                (MockRepository) singletonCImpl.mockRepositoryProvider.get());
          case 5:
            return ColorPickerRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 6:
            return GridRepositoryFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule), (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 7:
            return MockRepositoryFactory.provide(singletonCImpl.appModule, (SharedPreferences) singletonCImpl.preferencesProvider.get());
          case 8:
            return MockTuneDataSourceFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule));
          case 9:
            return MockOverlayDataSourceFactory.provide(singletonCImpl.appModule, bc.b_2.a(singletonCImpl.applicationContextModule));
          case 10:
            return PurchaseClientFactory.provide(singletonCImpl.appModule, (BillingRepository) singletonCImpl.billingRepositoryProvider.get());
          // Only ids 0 to 10 are wired in initialize(); any other value is a wiring mistake.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Every dependency injected here comes from singletonCImpl. Nothing is scoped to the individual
   * service passed in.
   */
  public static final class ServiceComponentImpl extends ServiceC {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ServiceComponentImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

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
      ColorPickerOverlayInjector.injectColorPickerRepository(overlay, (ColorPickerRepository) singletonCImpl.colorPickerRepositoryProvider.get());
      return overlay;
    }

    public final ColorPickerTileService injectColorPickerTileService2(ColorPickerTileService service) {
      ColorPickerTileServiceInjector.injectOverlayLauncher(service, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }

    /**
     * The preferences come from the same provider that GridRepository is built from (case 6).
     */
    public final GridOverlay injectGridOverlay2(GridOverlay overlay) {
      GridOverlayInjector.injectGridRepository(overlay, (GridRepository) singletonCImpl.gridRepositoryProvider.get());
      GridOverlayInjector.injectPreferences(overlay, (SharedPreferences) singletonCImpl.preferencesProvider.get());
      return overlay;
    }

    public final GridOverlayTileService injectGridOverlayTileService2(GridOverlayTileService service) {
      GridOverlayTileServiceInjector.injectOverlayLauncher(service, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }

    /**
     * All three members come from singleton providers, so this overlay and the other injection
     * targets draw from the same providers.
     */
    public final MockAccessibleOverlay injectMockAccessibleOverlay2(MockAccessibleOverlay overlay) {
      MockAccessibleOverlayInjector.injectMockRepository(overlay, (MockRepository) singletonCImpl.mockRepositoryProvider.get());
      MockAccessibleOverlayInjector.injectBillingRepository(overlay, (BillingRepository) singletonCImpl.billingRepositoryProvider.get());
      MockAccessibleOverlayInjector.injectOverlayLauncher(overlay, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return overlay;
    }

    public final MockLegacyOverlay injectMockLegacyOverlay2(MockLegacyOverlay overlay) {
      MockLegacyOverlayInjector.injectOverlayLauncher(overlay, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      MockLegacyOverlayInjector.injectMockRepository(overlay, (MockRepository) singletonCImpl.mockRepositoryProvider.get());
      return overlay;
    }

    public final MockOverlayTileService injectMockOverlayTileService2(MockOverlayTileService service) {
      MockOverlayTileServiceInjector.injectOverlayLauncher(service, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return service;
    }
  }

  /**
   * Sits between the singleton and the activity and view model components, and lives across
   * activity re-creation. Its only binding of its own is the retained lifecycle.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public pc.a_2 activityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @Override
    public vb.a_2 a() {
      return (vb.a_2) activityRetainedLifecycleProvider.get();
    }

    /**
     * A new builder on every call. Every activity component built from it shares this
     * activityRetainedCImpl.
     */
    @Override
    public zb.a_2 b() {
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    public final void initialize() {
      // Id 0 is the only id the nested SwitchingProvider accepts.
      activityRetainedLifecycleProvider = dc.a_2.a(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    public static final class SwitchingProvider implements pc.a_2 {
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
        // Any id other than 0 throws, so a second binding here needs a new branch as well as a new
        // field.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * Built per view model request, with the saved state handle and lifecycle supplied by
   * ViewModelCBuilder.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    public pc.a_2 billingViewModelProvider;

    public pc.a_2 colorPickerViewModelProvider;

    public pc.a_2 gridOverlayViewModelProvider;

    public pc.a_2 mainViewModelProvider;

    public pc.a_2 mockAppsViewModelProvider;

    public pc.a_2 mockOverlayViewModelProvider;

    public pc.a_2 mockTuneViewModelProvider;

    public pc.a_2 premiumViewModelProvider;

    public pc.a_2 rateAppViewModelProvider;

    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, vb.c_2 viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    /**
     * The keys are fully qualified class names written as plain strings. Moving or renaming a view
     * model class does not update them. Keep one entry per provider field, nine in all.
     */
    @Override
    public Map a() {
      return g8.q_2.a(9).f("kg.stark.designertools.billing.BillingViewModel", billingViewModelProvider)
          .f("kg.stark.designertools.ui.colorpicker.ColorPickerViewModel", colorPickerViewModelProvider)
          .f("kg.stark.designertools.ui.gridoverlay.GridOverlayViewModel", gridOverlayViewModelProvider)
          .f("kg.stark.designertools.ui.main.MainViewModel", mainViewModelProvider)
          .f("kg.stark.designertools.ui.mockoverlay.apps.MockAppsViewModel", mockAppsViewModelProvider)
          .f("kg.stark.designertools.ui.mockoverlay.MockOverlayViewModel", mockOverlayViewModelProvider)
          .f("kg.stark.designertools.ui.mockoverlay.tune.MockTuneViewModel", mockTuneViewModelProvider)
          .f("kg.stark.designertools.ui.premium.PremiumViewModel", premiumViewModelProvider)
          .f("kg.stark.designertools.ui.rate.RateAppViewModel", rateAppViewModelProvider).a();
    }

    /**
     * Unlike in SingletonCImpl, these providers are stored unwrapped. The cases in
     * SwitchingProvider.get() use new, so every get() builds a fresh view model.
     */
    public final void initialize(SavedStateHandle savedStateHandle, vb.c_2 viewModelLifecycle) {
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
     * own MockAppsRepository over the MockRepository from the singleton provider.
     */
    public final MockAppsRepository mockAppsRepository() {
      return new MockAppsRepository(bc.b_2.a(singletonCImpl.applicationContextModule), (MockRepository) singletonCImpl.mockRepositoryProvider.get());
    }

    /** Creates the view model selected by {@code id}. */
    public static final class SwitchingProvider implements pc.a_2 {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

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
        // Ids must match those assigned in initialize(). Repositories and data sources come from
        // SingletonCImpl providers, while the view model itself is new each time.
        switch (id) {
          case 0:
            return new BillingViewModel(bc.b_2.a(singletonCImpl.applicationContextModule), (PurchaseClient) singletonCImpl.purchaseClientProvider.get(),
                (BillingRepository) singletonCImpl.billingRepositoryProvider.get());
          case 1:
            return new ColorPickerViewModel((ColorPickerRepository) singletonCImpl.colorPickerRepositoryProvider.get());
          case 2:
            return new GridOverlayViewModel((GridRepository) singletonCImpl.gridRepositoryProvider.get());
          case 3:
            // mainPreferences() builds a new wrapper, so each MainViewModel holds its own
            // MainPreferences.
            return new MainViewModel(singletonCImpl.mainPreferences(), (BillingRepository) singletonCImpl.billingRepositoryProvider.get());
          case 4:
            return new MockAppsViewModel(viewModelCImpl.mockAppsRepository());
          case 5:
            return new MockOverlayViewModel((MockRepository) singletonCImpl.mockRepositoryProvider.get(), (MockOverlayDataSource) singletonCImpl.mockOverlayDataSourceProvider.get(),
                (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
          case 6:
            return new MockTuneViewModel((MockRepository) singletonCImpl.mockRepositoryProvider.get(), (MockTuneDataSource) singletonCImpl.mockTuneDataSourceProvider.get());
          case 7:
            // PremiumViewModel and RateAppViewModel take no constructor dependencies.
            return new PremiumViewModel();
          case 8:
            return new RateAppViewModel();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per Activity passed to ActivityComponentBuilder. The activity itself is not kept;
   * injection goes through the inject methods.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Pairs the view model key set with a builder bound to this activity's retained component.
     * View models made for this activity therefore use activityRetainedCImpl, not a fresh one.
     */
    @Override
    public ac.a_2.c_2 a() {
      return ac.b_2.a(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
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
    public zb.c_2 f() {
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * g8.s_2.y takes six keys and then an array for the rest, which is why the last three keys sit
     * in an array. Adding a view model means extending this set as well as the field, case and map
     * entry in ViewModelCImpl.
     */
    public Set getViewModelKeys() {
      return g8.s_2.y(BillingViewModelKey.provide(), ColorPickerViewModelKey.provide(), GridOverlayViewModelKey.provide(),
          MainViewModelKey.provide(), MockAppsViewModelKey.provide(), MockOverlayViewModelKey.provide(),
          new String[]{MockTuneViewModelKey.provide(), PremiumViewModelKey.provide(), RateAppViewModelKey.provide()});
    }

    public final AppShortcutsActivity injectAppShortcutsActivity2(AppShortcutsActivity activity) {
      AppShortcutsActivityInjector.injectOverlayLauncher(activity, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }

    /**
     * MainActivity takes three singleton bindings, one more than any other activity here.
     */
    public final MainActivity injectMainActivity2(MainActivity activity) {
      MainActivityInjector.injectLocaleManager(activity, (LocaleManager) singletonCImpl.localeManagerProvider.get());
      MainActivityInjector.injectBillingRepository(activity, (BillingRepository) singletonCImpl.billingRepositoryProvider.get());
      MainActivityInjector.injectOverlayLauncher(activity, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }

    public final ScreenRecordRequestActivity injectScreenRecordRequestActivity2(ScreenRecordRequestActivity activity) {
      ScreenRecordRequestActivityInjector.injectColorPickerRepository(activity, (ColorPickerRepository) singletonCImpl.colorPickerRepositoryProvider.get());
      return activity;
    }

    public final StartOverlayActivity injectStartOverlayActivity2(StartOverlayActivity activity) {
      StartOverlayActivityInjector.injectOverlayLauncher(activity, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return activity;
    }
  }

  /**
   * The fragment passed in is not kept. Injection uses only singleton providers, plus view model
   * access through the activity.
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

    /**
     * Delegates to the owning activity, so a fragment sees the same view model keys and retained
     * component as its activity.
     */
    @Override
    public ac.a_2.c_2 a() {
      return activityCImpl.a();
    }

    @Override
    public void injectColorPickerFragment(ColorPickerFragment fragment) {
      injectColorPickerFragment2(fragment);
    }

    /**
     * No members are injected for this type.
     */
    @Override
    public void injectPremiumFragment(PremiumFragment fragment) {
    }

    /**
     * No members are injected for this type.
     */
    @Override
    public void injectMockAppsFragment(MockAppsFragment fragment) {
    }

    /**
     * No members are injected for this type.
     */
    @Override
    public void injectRateAppDialog(RateAppDialog dialog) {
    }

    @Override
    public void injectGridOverlayFragment(GridOverlayFragment fragment) {
      injectGridOverlayFragment2(fragment);
    }

    @Override
    public void injectMockTuneFragment(MockTuneFragment fragment) {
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
      ColorPickerFragmentInjector.injectOverlayLauncher(fragment, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }

    public final GridOverlayFragment injectGridOverlayFragment2(GridOverlayFragment fragment) {
      GridOverlayFragmentInjector.injectOverlayLauncher(fragment, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }

    public final LocaleDialog injectLocaleDialog2(LocaleDialog dialog) {
      LocaleDialogInjector.injectLocaleManager(dialog, (LocaleManager) singletonCImpl.localeManagerProvider.get());
      return dialog;
    }

    /**
     * Four separate singleton providers feed this fragment. It is the widest member set among the
     * fragments.
     */
    public final MockOverlayFragment injectMockOverlayFragment2(MockOverlayFragment fragment) {
      MockOverlayFragmentInjector.injectOverlayLauncher(fragment, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      MockOverlayFragmentInjector.injectMockTuneDataSource(fragment, (MockTuneDataSource) singletonCImpl.mockTuneDataSourceProvider.get());
      MockOverlayFragmentInjector.injectMockOverlayDataSource(fragment, (MockOverlayDataSource) singletonCImpl.mockOverlayDataSourceProvider.get());
      MockOverlayFragmentInjector.injectMockRepository(fragment, (MockRepository) singletonCImpl.mockRepositoryProvider.get());
      return fragment;
    }

    public final MockTuneFragment injectMockTuneFragment2(MockTuneFragment fragment) {
      MockTuneFragmentInjector.injectOverlayLauncher(fragment, (OverlayLauncher) singletonCImpl.overlayLauncherProvider.get());
      return fragment;
    }
  }

  public static final class ServiceComponentBuilder implements zb.d_2 {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Call b() first; otherwise service is still null when it reaches dc.b_2.a.
     */
    @Override
    public ServiceC a() {
      dc.b_2.a(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    @Override
    public ServiceComponentBuilder b(Service service) {
      this.service = (Service) dc.b_2.b(service);
      return this;
    }
  }

  public static final class ViewModelCBuilder implements zb.e_2 {
    public SavedStateHandle savedStateHandle;

    public vb.c_2 viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both c() and b() must run before a(). Their order does not matter, since each only sets its
     * own field.
     */
    @Override
    public ViewModelC a() {
      dc.b_2.a(savedStateHandle, SavedStateHandle.class);
      dc.b_2.a(viewModelLifecycle, vb.c_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder c(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = (SavedStateHandle) dc.b_2.b(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder b(vb.c_2 viewModelLifecycle) {
      this.viewModelLifecycle = (vb.c_2) dc.b_2.b(viewModelLifecycle);
      return this;
    }
  }

  public static final class FragmentComponentBuilder implements zb.c_2 {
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
     * Call b() first; otherwise fragment is still null when it reaches dc.b_2.a.
     */
    @Override
    public FragmentC a() {
      dc.b_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder b(Fragment fragment) {
      this.fragment = (Fragment) dc.b_2.b(fragment);
      return this;
    }
  }

  public static final class ActivityComponentBuilder implements zb.a_2 {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder b(Activity activity) {
      this.activity = (Activity) dc.b_2.b(activity);
      return this;
    }

    /**
     * Call b() first; otherwise activity is still null when it reaches dc.b_2.a.
     */
    @Override
    public ActivityC a() {
      dc.b_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class ActivityRetainedCBuilder implements zb.b_2 {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Takes no inputs. Each a() call returns a separate ActivityRetainedCImpl with its own
     * lifecycle provider, so callers keep the instance they need.
     */
    @Override
    public ActivityRetainedC a() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
