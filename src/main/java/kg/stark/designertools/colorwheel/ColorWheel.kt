/*
 * The colour lives in hsv, with value kept at 1. Touches set hue and saturation, and the rgb
 * setter sets all three, then resets value. onSizeChanged sets radius and the shader that onDraw
 * and onTouchEvent rely on; until it runs with a non-zero size, no wheel is drawn and touches are
 * ignored.
 */
package kg.stark.designertools.colorwheel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A hue and saturation wheel at full value: the angle picks the hue, the distance from the centre
 * the saturation. Touching it picks a colour and tells colorChangeListener.
 */
class ColorWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3 * resources.displayMetrics.density }
    private var radius = 0f

    var colorChangeListener: ((Int) -> Unit)? = null

    /** The picked colour, opaque. */
    var rgb: Int
        get() = Color.HSVToColor(hsv)
        set(value) {
            Color.colorToHSV(value, hsv)
            // Forcing value to 1 keeps the colour on the wheel; e.g. 0xFF800000 becomes hue 0,
            // saturation 1, value 1, and reads back as 0xFFFF0000.
            hsv[2] = 1f
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        radius = min(w, h) / 2f
        val cx = w / 2f
        val cy = h / 2f
        // Stops at hues 0, 300, 240, 180, 120, 60, 0, so hue rises counter-clockwise on screen as
        // in onDraw and onTouchEvent, and the repeated red closes the circle.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360 - it * 60) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(cx, cy, hues, null)
        if (radius > 0) {
            val saturation = RadialGradient(cx, cy, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            // SRC_OVER lays the white-to-transparent gradient over the hues, so saturation runs
            // from 0 at the centre to 1 at the rim, matching hsv[1] * radius.
            wheelPaint.shader = ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, wheelPaint)
        // Negated because screen y grows downward; e.g. hue 90 gives -90 degrees, sin -1, and the
        // thumb sits straight above the centre.
        val angle = Math.toRadians(-hsv[0].toDouble())
        val distance = hsv[1] * radius
        thumbPaint.color = if (hsv[1] < 0.5f) Color.BLACK else Color.WHITE
        canvas.drawCircle(cx + (cos(angle) * distance).toFloat(), cy + (sin(angle) * distance).toFloat(), 8 * resources.displayMetrics.density, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (radius <= 0) return false
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        // -dy flips screen y to match the wheel. atan2 gives -180..180, so a touch straight below
        // the centre gives -90, stored as 270. Touches beyond the rim clamp to saturation 1.
        var hue = Math.toDegrees(atan2(-dy, dx).toDouble()).toFloat()
        if (hue < 0) hue += 360f
        hsv[0] = hue
        hsv[1] = min(1f, hypot(dx, dy) / radius)
        invalidate()
        colorChangeListener?.invoke(rgb)
        return true
    }
}
