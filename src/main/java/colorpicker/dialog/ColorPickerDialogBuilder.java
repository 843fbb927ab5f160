/*
 * Builds the single-color picker dialog and holds its views and callbacks. Callers set the fields
 * or setters first. create then inflates the layout, finds the preview view, the preview text and
 * the color wheel, wires both buttons and calls initWheel. Each wheel change reaches applyColor
 * through ColorWheelListener. applyColor recolors the shared preview drawable, calls
 * onColorChanged and shows the hex text. The positive button reports the wheel's current RGB to
 * onColorSelected, and the negative button runs onCancel.
 */
package colorpicker.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kg.stark.designertools.colorwheel.ColorWheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppConstants;
import app.di.ErrorCodes;
import app.di.LayoutIds;

import app.storage.ColorHelper;

public final class ColorPickerDialogBuilder {
    /**
     * Read only by initWheel during create, so set it before create; 0 counts as unset.
     */
    public int initialColor;
    /**
     * Used as the title's string resource id; 0 leaves the dialog untitled.
     */
    public int theme;
    /**
     * These three view fields are filled by create and stay null until it runs, so applyColor and
     * the click handlers depend on create having run.
     */
    public ColorWheel colorWheel;
    public TextView previewText;
    public View previewView;

    public final Context context;
    /**
     * One drawable serves as the preview background, so recoloring it updates the preview view in
     * place.
     */
    public final GradientDrawable previewBackground = new GradientDrawable();

    /**
     * Called with the wheel's RGB on the positive button; when null, no call is made.
     */
    public Function1<? super Integer, Unit> onColorSelected;

    public Function1<? super Integer, Unit> onColorChanged;


    public Function0<Unit> onCancel;


    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
        // GradientDrawable radii are in pixels, so the swatch gets 16-pixel corners.
        this.previewBackground.setCornerRadius(16F);
    }

    public static void onNegativeClick(ColorPickerDialogBuilder colorPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        notifyCancelled(colorPickerDialogBuilder,dialogInterface,i);
    }

    public static void onPositiveClick(ColorPickerDialogBuilder colorPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        notifyColorSelected(colorPickerDialogBuilder,dialogInterface,i);
    }

    /**
     * Reached from ColorWheelListener for every wheel change.
     */
    public final static void onColorWheelUpdated(ColorPickerDialogBuilder dialogBuilder, int color) {
        dialogBuilder.applyColor(color);
    }

    // notify color is selected
    public final static void notifyColorSelected(ColorPickerDialogBuilder colorPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        // Throws if the builder is null. The color is read from the wheel at click time, so it is
        // the last wheel position, not initialColor.
        Intrinsics.checkNotNullParameter(colorPickerDialogBuilder, "this$0");
        Function1 function = colorPickerDialogBuilder.onColorSelected;
        if (function != null) {
            function.invoke(Integer.valueOf(colorPickerDialogBuilder.colorWheel.getRgb()));
        }
    }

    // notify cancelled
    public final static void notifyCancelled(ColorPickerDialogBuilder colorPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(colorPickerDialogBuilder, "this$0");
        Function0 function0 = colorPickerDialogBuilder.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Fills previewView, previewText and colorWheel before initWheel, which dereferences all
     * three. A missing view id makes the null checks throw.
     */
    public final androidx.appcompat.app.AlertDialog create() {
        Context context1 = this.context;
        if (context1 == null) {
            return null;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(context1);
            // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
            // that FrameLayout, which becomes the dialog content.
            View inflate = layoutInflater.inflate(LayoutIds.color_picker_dialog, new FrameLayout(this.context));
            View findViewById = inflate.findViewById(AppConstants.preview_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.previewView = findViewById;
            findViewById = inflate.findViewById(AppConstants.preview_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.previewText = (TextView) findViewById;
            findViewById = inflate.findViewById(AppConstants.color_wheel);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.colorWheel = (ColorWheel) findViewById;
            MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(context1))
                    .setView(inflate)
                    .setPositiveButton(ErrorCodes.positive_button, new PositiveClickListener(this))
                    .setNegativeButton(ErrorCodes.negative_button, new NegativeClickListener(this));
            Intrinsics.checkNotNullExpressionValue(builder, "setNegativeButton(...)");
            // Only a nonzero theme is passed to setTitle.
            if (Math.abs(this.theme) > 0) {
                builder.setTitle(this.theme);
            }
            this.initWheel();
            return builder.create();
        }
    }


    /**
     * Runs for each wheel change; it needs previewText, so it only works after create.
     */
    public final void applyColor(int color) {
        this.previewBackground.setColor(color);
        Function1 function = this.onColorChanged;
        if (function != null) {
            function.invoke(color);
        }
        //convert to a color in hex format

        this.previewText.setText(ColorHelper.INSTANCE.toHexRgb(color));

    }

    //setters
    public final void setInitialColor(int color) {
        this.initialColor = color;
    }

    public final void setOnColorSelected(Function1<? super Integer, Unit> onSelected) {
        this.onColorSelected = onSelected;
    }

    /**
     * Runs after create has found the views. The drawable becomes the background and is then
     * colored from colorWheel.getRgb(), so the preview shows the wheel's color even with no
     * initialColor. The hex text, however, keeps its layout value until the first wheel change.
     */
    public final void initWheel() {
        // Math.abs(x) > 0 is false only for 0 and Integer.MIN_VALUE, which Math.abs returns
        // unchanged. So opaque black 0xFF000000 (-16777216) is applied, while 0 leaves the wheel
        // untouched.
        if (Math.abs(this.initialColor) > 0) {
            //set color to wheel
            this.colorWheel.setRgb(this.initialColor);
            //set previews
            this.previewText.setText(ColorHelper.INSTANCE.toHexRgb(this.initialColor));
        }

        //update preview
        this.colorWheel.setColorChangeListener(new ColorWheelListener(this));
        //use the drawable as the preview background
        this.previewView.setBackground(this.previewBackground);
        //set color
        this.previewBackground.setColor(this.colorWheel.getRgb());
    }

}
