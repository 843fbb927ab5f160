/*
 * Supplies the fully qualified color picker view model class name as a plain string.
 */
package app.ui.colorpicker;

public abstract class ViewModelClassNames {

    public static String getViewModelClassName() {
        return "kg.stark.designertools.ui.colorpicker.ColorPickerViewModel";
    }
}
