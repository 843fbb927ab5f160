/*
 * Declares fragment-scoped inject methods for four fragments, alongside injectors from other
 * packages and the default view-model factory entry point. HiltBaseFragment casts its generated
 * component to this type and picks a method by the fragment's class for the mock-up, apps and
 * premium screens.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.hilt.fragment.LocaleDialogEntryPoint;
import app.ui.colorpicker.FragmentInjector;
import gridoverlay.listeners.GridOverlayFragmentInjector;
import kg.stark.designertools.ui.mockoverlay.MockOverlayFragment;
import kg.stark.designertools.ui.mockoverlay.apps.MockAppsFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneDialog;
import kg.stark.designertools.ui.premium.PremiumFragment;
import rate.RateDialogInjector;

/**
 * The fragment component: members of the app's fragments; AppComponent.FragmentComponentImpl
 * fills it.
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent, FragmentInjector,
    GridOverlayFragmentInjector, RateDialogInjector, LocaleDialogEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint {
  public abstract void injectPremiumFragment(PremiumFragment fragment);

  public abstract void injectMockAppsFragment(MockAppsFragment fragment);

  /**
   * Takes a MockTuneDialog despite the method's name; the name must stay as declared for the
   * component that implements it.
   */
  public abstract void injectMockTuneFragment(MockTuneDialog fragment);

  public abstract void injectMockOverlayFragment(MockOverlayFragment fragment);
}
