/*
 * Adapts the color wheel's one-argument callback to the single-color builder: invoke unboxes the
 * Number to an int, and onColorChanged passes it to ColorPickerDialogBuilder.onColorWheelUpdated,
 * which runs applyColor.
 */
package colorpicker.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ColorWheelListener extends FunctionReferenceImpl implements Function1 {
    public ColorWheelListener(Object colorPickerDialogBuilder) {
        // Stores arity 1 and the builder as receiver, which onColorChanged casts back.
        super(1, colorPickerDialogBuilder, ColorPickerDialogBuilder.class, "onColorWheelUpdateListener", "onColorWheelUpdateListener(I)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        this.onColorChanged(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    public final void onColorChanged(int p1) {
        ColorPickerDialogBuilder colorPickerBuilder = (ColorPickerDialogBuilder) this.receiver;
        colorPickerBuilder.onColorWheelUpdated(colorPickerBuilder, p1);
    }
}
