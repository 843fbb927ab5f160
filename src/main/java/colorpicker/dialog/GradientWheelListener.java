/*
 * Adapts the wheel's callback for the gradient builder: invoke unboxes the Number to an int, and
 * onColorChanged passes it to onGradientBarChanged, so each wheel color reaches the bar and
 * preview.
 */
package colorpicker.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GradientWheelListener extends FunctionReferenceImpl implements Function1{
    /**
     * Keeps the builder as receiver; any other object fails with ClassCastException at the first
     * callback.
     */
    public GradientWheelListener(Object builder){
        //set the values
        super(1, builder, GradientPickerDialogBuilder.class, "onColorWheelUpdateListener", "onColorWheelUpdateListener(I)V", 0);
    }

    public Object invoke(Object object) {
        this.onColorChanged(((Number)object).intValue());
        return Unit.INSTANCE;
    }

    public final void onColorChanged(int p1) {
        GradientPickerDialogBuilder colorPickerBuilder = (GradientPickerDialogBuilder)this.receiver;
        colorPickerBuilder.onGradientBarChanged(colorPickerBuilder, p1);
    }
}
