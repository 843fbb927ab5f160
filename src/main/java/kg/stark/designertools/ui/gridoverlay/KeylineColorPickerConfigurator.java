/*
 * Sets up the keyline colour picker when invoked as its builder block. Selection, live change and
 * cancel each get their own callback object, and all three write the keyline colour to the
 * fragment's view model.
 */
package kg.stark.designertools.ui.gridoverlay;

import app.di.ErrorCodes;

import colorpicker.dialog.GradientPickerDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the picker opened by showKeylineColorPicker. Every callback it installs writes through
 * setKeylineColor.
 */
public final class KeylineColorPickerConfigurator extends Lambda implements Function1 {
    public final int initialColor;
    public final GridOverlayFragment fragment;

    public KeylineColorPickerConfigurator(
            int initialColor, GridOverlayFragment fragment) {
        super(1);
        this.initialColor = initialColor;
        this.fragment = fragment;
    }

    public Object invoke(Object p1) {
        this.configureKeylineColorPicker((GradientPickerDialogBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureKeylineColorPicker(GradientPickerDialogBuilder picker) {
        // A null builder fails here, before any setting is applied, with an exception naming the
        // receiver parameter.
        Intrinsics.checkNotNullParameter(picker, "$this$colorWheelPicker");
        picker.setTheme(ErrorCodes.rowPickerTheme);
        // initialColor is final and fixed when this configurator is built, so each opening of the
        // picker needs a new configurator to start from the current colour.
        picker.setInitialColor(this.initialColor);
        picker.setOnColorSelected(new KeylineColorSelectedListener(this.fragment));
        picker.setOnColorChanged(new KeylineColorChangedListener(this.fragment));
        // On cancel, the value captured when the dialog opened is restored, undoing any live
        // changes made while it was open.
        picker.setOnCancel(new KeylineColorResetAction(this.fragment, this.initialColor));
    }
}
