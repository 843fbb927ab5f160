/*
 * Runs a foreground service that adds one full-screen view to the window manager and paints evenly
 * spaced grid lines, with optional keylines, on it. onCreate copies the four grid settings from
 * GridPreferences into the view and attaches it. Only after that does it register as the settings
 * listener, register the stop receiver and go foreground. Each listener callback copies one new
 * value into the view, whose setter redraws it. onDestroy undoes the listener, the view, the
 * receiver and the notification in turn.
 */
package kg.stark.designertools.overlays

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size
import android.view.View
import android.view.WindowManager
import app.di.ServiceC
import app.grid.GridPreferences
import app.storage.WindowParams
import app.storage.buildNotification
import app.ui.FragmentKt.logError
import app.ui2.OverlayService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kg.stark.designertools.R

/**
 * Draws the layout grid over other apps: lines every column and row size (dp) in the line colour,
 * and, when on, the keylines in their colour. It follows the grid settings while it runs, in the
 * foreground with a notification whose button stops it.
 */
class GridOverlay : OverlayService(), GridPreferences.GridListener {
    lateinit var gridPreferences: GridPreferences
    lateinit var preferences: SharedPreferences

    /**
     * The class object's identity hash is the notification id, so startForeground and
     * cancelNotification get the same value within one process.
     */
    private val notificationId = GridOverlay::class.java.hashCode()
    private lateinit var windowManager: WindowManager
    /**
     * Null until the view is attached and again after onDestroy, so listener callbacks that arrive
     * then change nothing.
     */
    private var gridView: GridView? = null

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_STOP_GRID_OVERLAY) {
                // The setting is cleared here, before stopping, because onDestroy does not touch
                // it.
                gridPreferences.setServiceActive(false)
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceC).injectGridOverlay(this)
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val view = GridView(this).apply {
            gridSize = gridPreferences.getGridSize()
            lineColor = gridPreferences.getLineColor()
            keylineColor = gridPreferences.getKeylineColor()
            showKeylines = gridPreferences.isShowKeylines()
        }
        // If the window cannot be added, the service stops before registering the listener or the
        // receiver. gridView stays null, so onDestroy removes no view and relies on the catch
        // around unregisterReceiver.
        try {
            windowManager.addView(view, WindowParams.instance.create(baseContext, windowManager))
            gridView = view
        } catch (e: Exception) {
            logError(e)
            stopSelf()
            return
        }
        gridPreferences.registerListener(this)
        registerActionReceiver(stopReceiver, IntentFilter(ACTION_STOP_GRID_OVERLAY))
        startForeground(notificationId, buildNotification(baseContext) {
            setChannelId(CHANNEL_ID)
            setChannelName("GridOverlay")
            setSmallIcon(R.drawable.ic_qs_grid)
            setContentTitle(R.string.qs_tile_grid)
            setContentText(R.string.notif_content_grid_overlay)
            actions {
                action {
                    setAction(ACTION_STOP_GRID_OVERLAY)
                    setIcon(R.drawable.ic_control_stop)
                    setTitleRes(R.string.notif_action_stop)
                }
            }
        })
    }

    override fun onDestroy() {
        gridPreferences.unregisterListener()
        // Views that are not attached are skipped, because removeView would throw for them.
        gridView?.let { if (it.isAttachedToWindow) windowManager.removeView(it) }
        gridView = null
        try {
            unregisterReceiver(stopReceiver)
        } catch (e: IllegalArgumentException) {
            // not registered: the window could not be added
        }
        cancelNotification(notificationId)
        super.onDestroy()
    }

    override fun onGridSizeChanged(size: Size) {
        gridView?.gridSize = size
    }

    override fun onLineColorChanged(color: Int) {
        gridView?.lineColor = color
    }

    override fun onKeylineColorChanged(color: Int) {
        gridView?.keylineColor = color
    }

    override fun onShowKeylinesChanged(showKeylines: Boolean) {
        gridView?.showKeylines = showKeylines
    }

    /** The grid itself; the keylines stand 16 dp and 72 dp in from the left and 16 dp from the right. */
    class GridView(context: Context) : View(context) {
        private val density = resources.displayMetrics.density
        private val linePaint = Paint().apply { strokeWidth = density }
        private val keylinePaint = Paint().apply { strokeWidth = density }

        /**
         * Sizes are in dp and are multiplied by density in onDraw. Each setter calls invalidate,
         * so a settings change is drawn on the next frame.
         */
        var gridSize = Size(8, 8)
            set(value) { field = value; invalidate() }
        var lineColor = 0
            set(value) { field = value; linePaint.color = value; invalidate() }
        var keylineColor = 0
            set(value) { field = value; keylinePaint.color = value; invalidate() }
        var showKeylines = false
            set(value) { field = value; invalidate() }

        override fun onDraw(canvas: Canvas) {
            // Example: a width of 8 at density 2.75 gives a 22 px step, so column lines fall at x
            // = 22, 44, 66 and so on, below the view's width. No line is drawn at x = 0.
            val columnStep = gridSize.width * density
            val rowStep = gridSize.height * density
            var x = columnStep
            // The step > 0 test stops a zero or negative grid size from looping forever, since x
            // would never grow.
            while (columnStep > 0 && x < width) {
                canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
                x += columnStep
            }
            var y = rowStep
            while (rowStep > 0 && y < height) {
                canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
                y += rowStep
            }
            if (showKeylines) {
                // Keylines are fixed in dp and ignore the grid size. On a view narrower than 88
                // dp, the right keyline falls left of the 72 dp one.
                for (keyline in listOf(16 * density, 72 * density, width - 16 * density)) {
                    canvas.drawLine(keyline, 0f, keyline, height.toFloat(), keylinePaint)
                }
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "7000"
        const val ACTION_STOP_GRID_OVERLAY = "stop_grid_overlay"
    }
}
