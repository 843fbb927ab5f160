/*
 * Builds the gradient picker dialog, which pairs a color wheel with a GradientSeekBar and a
 * preview. create inflates the layout, finds the preview, wheel and bar, wires both buttons and
 * calls initPicker. Wheel changes go through GradientWheelListener to updateFromGradient, which
 * copies the wheel color into the bar and recolors the preview. Bar changes go through
 * GradientBarListener to updateFromWheel, which combines the bar's value with its alpha, calls
 * onColorChanged and recolors the preview. The positive button reports the bar's ARGB.
 */
package colorpicker.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kg.stark.designertools.colorwheel.ColorWheel;
import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppConstants;
import app.di.ErrorCodes;
import app.di.LayoutIds;

import app.storage.ColorHelper;

import seekbar.GradientSeekBarUtils;

public final class GradientPickerDialogBuilder {
    public View previewView;
    public ColorWheel colorWheel;
    public GradientSeekBar gradientSeekBar;
    /**
     * Read only by initPicker during create, so set it before create; 0 counts as unset.
     */
    public int initialColor;
    /**
     * String resource id for the title.
     */
    public int theme;
    public final Context context;
    /**
     * Installed as previewView's background in initPicker and recolored by both update paths.
     */
    public final GradientDrawable previewBackground = new GradientDrawable();
    /**
     * Called only from updateFromWheel, that is on bar changes; wheel changes do not reach it.
     */
    public Function1<? super Integer, Unit> onColorChanged;
    public Function0<Unit> onCancel;
    /**
     * Receives gradientSeekBar.getArgb() on the positive button.
     */
    public Function1<? super Integer, Unit> onColorSelected;


    public GradientPickerDialogBuilder(Context context) {
        this.context = context;
        // A 200-pixel corner radius, far rounder than the single-color builder's 16.
        this.previewBackground.setCornerRadius(200F);
    }

    public static void onNegativeClick(GradientPickerDialogBuilder gradientPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        notifyCancelled(gradientPickerDialogBuilder, dialogInterface, i);
    }

    public static void onPositiveClick(GradientPickerDialogBuilder gradientPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        notifyColorSelected(gradientPickerDialogBuilder, dialogInterface, i);
    }


    /**
     * Arguments arrive from GradientBarListener as (float, bar int, bar alpha), so s is the bar's
     * int value and g its alpha.
     */
    public final static void onColorWheelChanged(GradientPickerDialogBuilder builder, float h, int s, int g) {
        builder.updateFromWheel(h, s, g);
    }

    /**
     * Reached from GradientWheelListener with the wheel's color.
     */
    public final static void onGradientBarChanged(GradientPickerDialogBuilder builder, int g) {
        builder.updateFromGradient(g);
    }

    // called with the color picked on the wheel
    public final void updateFromGradient(int g) {
        // The wheel color is written into the bar first, so getArgb here and at positive click
        // both reflect it.
        GradientSeekBarUtils.setRgb(this.gradientSeekBar, g);
        this.previewBackground.setColor(ColorHelper.INSTANCE.withAlpha(this.gradientSeekBar.getArgb(), GradientSeekBarUtils.getAlpha(this.gradientSeekBar)));

    }

    //update from gradient
    public final void updateFromWheel(float h, int s, int g) {
        // ColorHelper.withAlpha combines the bar's value s with the bar's alpha g; the same value
        // goes to the callback and the preview.
        int color = ColorHelper.INSTANCE.withAlpha(s, g);
        Function1 function = this.onColorChanged;
        if (function != null) {
            function.invoke(color);
        }
        //apply
        this.previewBackground.setColor(color);
    }

    public final static void notifyColorSelected(GradientPickerDialogBuilder gradientPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(gradientPickerDialogBuilder, "this$0");
        // Reports the bar's ARGB, so a wheel choice counts only once updateFromGradient has copied
        // it into the bar.
        int color = gradientPickerDialogBuilder.gradientSeekBar.getArgb();
        Function1 update = gradientPickerDialogBuilder.onColorSelected;
        if (update != null) {
            update.invoke(color);
        }
    }

    public final static void notifyCancelled(GradientPickerDialogBuilder gradientPickerDialogBuilder, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(gradientPickerDialogBuilder, "this$0");
        Function0 function0 = gradientPickerDialogBuilder.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Returns null for a null context. Otherwise all three view fields are filled before
     * initPicker, which needs them; a missing view id makes the null checks throw.
     */
    public final androidx.appcompat.app.AlertDialog create() {
        //initialize layout inflater
        Context context1 = this.context;
        if (context1 == null) {
            return null;
        } else {

            LayoutInflater layoutInflater = LayoutInflater.from(context1);
            //we need to define some views
            View inflate = layoutInflater.inflate(LayoutIds.gradient_picker_dialog, new FrameLayout(this.context));

            View findViewById = inflate.findViewById(AppConstants.preview_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.previewView = findViewById;

            findViewById = inflate.findViewById(AppConstants.color_wheel);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.colorWheel = (ColorWheel) findViewById;

            findViewById = inflate.findViewById(AppConstants.gradient_seek_bar);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.gradientSeekBar = (GradientSeekBar) findViewById;

            MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(context1)).setView(inflate).setPositiveButton(ErrorCodes.positive_button, new GradientPositiveListener(this)).setNegativeButton(ErrorCodes.negative_button, new GradientNegativeListener(this));
            Intrinsics.checkNotNullExpressionValue(builder, "setNegativeButton(...)");
            // As in the single-color builder, a theme of 0 means no title is set.
            if (Math.abs(this.theme) > 0) {
                builder.setTitle(this.theme);
            }

            //apply color
            this.initPicker();
            return builder.create();
        }
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final void setInitialColor(int color) {
        this.initialColor = color;
    }

    public final void setOnColorChanged(Function1<? super Integer, Unit> onChanged) {
        this.onColorChanged = onChanged;
    }

    public final void setOnColorSelected(Function1<? super Integer, Unit> onSelected) {
        this.onColorSelected = onSelected;
    }

    public final void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Needs the views from create. A nonzero initial color is set on the bar as ARGB, and the
     * wheel is then synced from the bar. After that, both listeners are attached and the preview
     * gets the bar's ARGB with its alpha, the same formula updateFromGradient uses.
     */
    public final void initPicker() {
        //check to update if we have the initial color set
        if (Math.abs(this.initialColor) > 0) {
            //set initial color
            GradientSeekBarUtils.setArgb(this.gradientSeekBar, this.initialColor);
            //sync the wheel with the bar
            this.colorWheel.setRgb(this.gradientSeekBar.getArgb());
        }

        //set some listeners of the wheel and on the bar
        this.colorWheel.setColorChangeListener(new GradientWheelListener(this));
        //listen for changes on the bar

        this.gradientSeekBar.setListener(new GradientBarListener(this.gradientSeekBar, this));

        this.previewView.setBackground(this.previewBackground);
        this.previewBackground.setColor(ColorHelper.INSTANCE.withAlpha(this.gradientSeekBar.getArgb(), GradientSeekBarUtils.getAlpha(this.gradientSeekBar)));

    }

}
