package kg.stark.designertools.ui.gridoverlay;

import app.di.ErrorCodes;

import colorpicker.dialog.GradientPickerDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the picker opened by showColumnPicker. Every callback it installs writes through
 * setStrokeWidth.
 */
public final class ColumnPickerConfigurator extends Lambda implements Function1 {
    public final int initialColumn;

    public final GridOverlayFragment fragment;

    public Object invoke(Object p1) {
        this.configureColumnPicker((GradientPickerDialogBuilder) p1);
        return Unit.INSTANCE;
    }

    public ColumnPickerConfigurator(int initialColumn, GridOverlayFragment fragment) {
        super(1);
        this.initialColumn = initialColumn;
        this.fragment = fragment;
    }

    public final void configureColumnPicker(GradientPickerDialogBuilder picker) {
        Intrinsics.checkNotNullParameter(picker, "$this$colorWheelPicker");

        picker.setTheme(ErrorCodes.columnPickerTheme);
        picker.setInitialColor(initialColumn);
        picker.setOnColorSelected(new ColumnChangeListener(fragment));
        picker.setOnColorChanged(new ColumnChangeEndListener(fragment));
        // On cancel, the value captured when the dialog opened is restored, undoing any live
        // changes made while it was open.
        picker.setOnCancel(new ColumnResetAction(fragment, initialColumn));
    }
}
