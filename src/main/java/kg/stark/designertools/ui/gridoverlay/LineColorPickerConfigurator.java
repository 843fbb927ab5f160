/*
 * Sets up the line colour picker when invoked as its builder block. Selection, live change and
 * cancel each get their own callback object, and all three write the line colour to the fragment's
 * view model.
 */
package kg.stark.designertools.ui.gridoverlay;

import app.di.ErrorCodes;

import colorpicker.dialog.GradientPickerDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the picker opened by showLineColorPicker. Every callback it installs writes through
 * setLineColor.
 */
public final class LineColorPickerConfigurator extends Lambda implements Function1 {
    public final int initialColor;

    public final GridOverlayFragment fragment;

    public Object invoke(Object p1) {
        this.configureLineColorPicker((GradientPickerDialogBuilder) p1);
        return Unit.INSTANCE;
    }

    public LineColorPickerConfigurator(int initialColor, GridOverlayFragment fragment) {
        super(1);
        this.initialColor = initialColor;
        this.fragment = fragment;
    }

    public final void configureLineColorPicker(GradientPickerDialogBuilder picker) {
        // A null builder fails here with an exception naming the receiver parameter, so no setting
        // is applied.
        Intrinsics.checkNotNullParameter(picker, "$this$colorWheelPicker");

        // Takes columnPickerTheme from ErrorCodes, where the keyline picker takes rowPickerTheme.
        picker.setTheme(ErrorCodes.columnPickerTheme);
        picker.setInitialColor(initialColor);
        picker.setOnColorSelected(new LineColorSelectedListener(fragment));
        picker.setOnColorChanged(new LineColorChangedListener(fragment));
        // On cancel, the value captured when the dialog opened is restored, undoing any live
        // changes made while it was open.
        picker.setOnCancel(new LineColorResetAction(fragment, initialColor));
    }
}
