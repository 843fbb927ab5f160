package kg.stark.designertools.ui.gridoverlay;

import app.di.ErrorCodes;

import colorpicker.dialog.GradientPickerDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the picker opened by showRowPicker. Every callback it installs writes through setRows.
 */
public final class RowPickerConfigurator extends Lambda implements Function1 {
    public final int initialRow;
    public final GridOverlayFragment fragment;

    public RowPickerConfigurator(
            int initialRow, GridOverlayFragment fragment) {
        super(1);
        this.initialRow = initialRow;
        this.fragment = fragment;
    }

    public Object invoke(Object p1) {
        this.configureRowPicker((GradientPickerDialogBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureRowPicker(GradientPickerDialogBuilder picker) {
        Intrinsics.checkNotNullParameter(picker, "$this$colorWheelPicker");
        picker.setTheme(ErrorCodes.rowPickerTheme);
        picker.setInitialColor(this.initialRow);
        picker.setOnColorSelected(new RowChangeListener(this.fragment));
        picker.setOnColorChanged(new RowChangeEndListener(this.fragment));
        // On cancel, the value captured when the dialog opened is restored, undoing any live
        // changes made while it was open.
        picker.setOnCancel(new RowResetAction(this.fragment, this.initialRow));
    }
}
