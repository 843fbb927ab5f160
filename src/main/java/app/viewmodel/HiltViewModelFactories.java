/*
 * Resolves the view model factory for an activity or a fragment through entry points that
 * ViewModelSupport.get returns. Each entry point yields a ViewModelFactoryProvider, which wraps
 * the caller's default factory in a KeyedViewModelFactory. Classes named in viewModelKeys are then
 * built through the injected component builder, and all other classes fall back to the default
 * factory.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import di.builders.ViewModelComponentBuilder;
import entrypoints.ViewModelSupport;
import preconditions.Checks;

import java.util.Set;

public abstract class HiltViewModelFactories {

    public interface ActivityEntryPoint {
        ViewModelFactoryProvider getFactoryProvider();
    }

    public interface FragmentEntryPoint {
        ViewModelFactoryProvider getFactoryProvider();
    }

    public static final class ViewModelFactoryProvider {
        public final ViewModelComponentBuilder delegate;
        /**
         * Class names, compared by Class.getName, of the view models built through delegate rather
         * than through the default factory.
         */
        public final Set viewModelKeys;

        public ViewModelFactoryProvider(Set viewModelKeys, ViewModelComponentBuilder delegate) {
            this.viewModelKeys = viewModelKeys;
            this.delegate = delegate;
        }

        public final ViewModelProvider.Factory wrapFactory(ViewModelProvider.Factory factory) {
            // Each call makes a new wrapper around the given factory; every wrapper shares the
            // same key set and component builder.
            return new KeyedViewModelFactory(this.viewModelKeys, (ViewModelProvider.Factory) Checks.checkNotNull(factory), this.delegate);
        }

        public ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory factory) {
            return wrapFactory(factory);
        }

        public ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory factory) {
            return wrapFactory(factory);
        }
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        // The activity both locates the entry point and is passed on; the default factory is what
        // gets wrapped.
        return ((ActivityEntryPoint) ViewModelSupport.get(activity, ActivityEntryPoint.class)).getFactoryProvider().forActivity(activity, factory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return ((FragmentEntryPoint) ViewModelSupport.get(fragment, FragmentEntryPoint.class)).getFactoryProvider().forFragment(fragment, factory);
    }
}
