/*
 * Returns the view model class name, passed through Dagger's null check for provided values, which
 * throws on null.
 */
package app.ui.colorpicker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ViewModelClassResolver implements Provider {

    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}
