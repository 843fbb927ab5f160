package app.ui.colorpicker;

import di.NullChecks;
import inject.Provider;

public abstract class ViewModelClassResolver implements Provider {

    public static String resolveViewModelClass() {
        // This null check cannot fail because the name is a constant.
        return (String) NullChecks.checkNotNull(ViewModelClassNames.getViewModelClassName());
    }
}
