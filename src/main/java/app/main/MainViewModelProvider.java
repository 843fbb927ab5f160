/*
 * Provides the main view model class name through Dagger's provides null check, which throws if
 * the value is null.
 */
package app.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainViewModelProvider implements Factory {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(MainViewModelClass.getViewModelClassName());
    }
}
