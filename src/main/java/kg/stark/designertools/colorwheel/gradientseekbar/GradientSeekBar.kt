/*
 * Every setter stores its value and calls changed, which rebuilds the shader, redraws and reports
 * offset and argb to listener. onSizeChanged lays out the bar and builds the first shader, and
 * touches turn the finger's x into offset. argb is computed from the two colours, not read from
 * the drawn bar.
 */
package kg.stark.designertools.colorwheel.gradientseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A bar that blends from startColor to endColor; its thumb's offset (0 to 1) picks the colour at
 * that point (argb). Each change of offset or colours is told to listener (offset, argb).
 */
class GradientSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3 * density; color = Color.DKGRAY }
    private val bar = RectF()

    var listener: ((Float, Int) -> Unit)? = null

    var startColor: Int = Color.TRANSPARENT
        set(value) { field = value; changed() }

    var endColor: Int = Color.BLACK
        set(value) { field = value; changed() }

    /**
     * Clamped to 0..1, so a touch past either end pins the thumb there; e.g. x beyond bar.right
     * gives a value over 1, stored as 1.
     */
    var offset: Float = 1f
        set(value) { field = value.coerceIn(0f, 1f); changed() }

    /** The colour under the thumb: each channel blended by offset, rounded. */
    val argb: Int
        get() {
            fun channel(shift: Int): Int {
                // Each channel is shifted down, masked to 0..255, blended and shifted back; e.g.
                // the default colours at offset 0.5 give alpha 127.5, rounded to 128, so argb is
                // 0x80000000.
                val from = startColor ushr shift and 0xFF
                val to = endColor ushr shift and 0xFF
                return (from + (to - from) * offset).roundToInt() shl shift
            }
            return channel(24) or channel(16) or channel(8) or channel(0)
        }

    private fun changed() {
        updateShader()
        invalidate()
        listener?.invoke(offset, argb)
    }

    private fun updateShader() {
        // Skipped until layout gives the bar a width; onSizeChanged calls it again, so colours set
        // earlier still reach the shader.
        if (bar.width() > 0) barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Half the height is left free at each end so the thumb, of about that radius, stays
        // inside the view at offsets 0 and 1; e.g. w 400 and h 40 give a bar from x 20 to 380 and
        // y 10 to 30.
        val inset = h / 2f
        bar.set(inset, h / 4f, w - inset, h * 3 / 4f)
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        canvas.drawCircle(bar.left + offset * bar.width(), height / 2f, height / 2f - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bar.width() <= 0) return false
        // Keeps a scrolling parent from taking over the drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        offset = (event.x - bar.left) / bar.width()
        return true
    }
}
