/*
 * Uses a GradientSeekBar as an alpha slider: the colour is transparent at one end and opaque at
 * the other, and a thumb offset of 0 to 1 stands for alpha 0 to 255.
 */
@file:JvmName("GradientSeekBarUtils")

package seekbar

import android.graphics.Color
import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar
import kotlin.math.roundToInt

/** The alpha (0 to 255) that an alpha bar's thumb stands for. */
fun getAlpha(bar: GradientSeekBar): Int = (bar.offset * 255).roundToInt()

/** Makes the bar an alpha bar of argb's colour (transparent to opaque) with the thumb at argb's alpha. */
fun setArgb(bar: GradientSeekBar, argb: Int) {
    setRgb(bar, argb)
    // Alpha 128 gives offset 0.502, which getAlpha rounds back to 128.
    bar.offset = Color.alpha(argb) / 255f
}

/** Changes the alpha bar's colour to rgb's, keeping the thumb where it is. */
fun setRgb(bar: GradientSeekBar, rgb: Int) {
    bar.startColor = rgb and 0x00FFFFFF
    bar.endColor = rgb or -0x1000000
}
