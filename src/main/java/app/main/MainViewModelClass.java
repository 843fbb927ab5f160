/*
 * Supplies the fully qualified name of the main view model class as a constant string.
 */
package app.main;

public abstract class MainViewModelClass {
    public static String getViewModelClassName() {
        return "kg.stark.designertools.ui.main.MainViewModel";
    }
}
