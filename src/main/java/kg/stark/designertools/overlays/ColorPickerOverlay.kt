/*
 * Frames of a MediaProjection mirror land in an ImageReader, and onFrame keeps the newest one as
 * screen. pick is where two inputs meet: dragging the magnifier window and each new frame both
 * call it with the magnifier's centre. It crops a 9 x 9 square there, shows it and stores the
 * centre pixel. The service ends through the stop broadcast, a revoked projection or a failed
 * setup, and onDestroy then releases the window, display, reader, projection and notification in
 * turn.
 */
package kg.stark.designertools.overlays

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import app.di.ServiceC
import app.grid.ColorPickerStorage
import app.storage.WindowParams
import app.storage.buildNotification
import app.ui.FragmentKt.logError
import app.ui2.OverlayService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kg.stark.designertools.App
import kg.stark.designertools.R
import kg.stark.designertools.widgets.MagnifierView

/**
 * The colour picker over other apps: a magnifier that the user drags across the screen. It reads
 * the screen through the screen-capture grant kept by ScreenRecordRequestActivity, shows the
 * pixels around its centre enlarged, and stores the centre pixel's colour. It runs in the
 * foreground with a notification whose button stops it.
 */
class ColorPickerOverlay : OverlayService() {
    /**
     * Injected in onCreate before anything reads it.
     */
    lateinit var pickerStorage: ColorPickerStorage

    /**
     * Taken from the class, so starting and cancelling the notification use the same id.
     */
    private val notificationId = ColorPickerOverlay::class.java.hashCode()
    private lateinit var windowManager: WindowManager
    private var magnifier: MagnifierView? = null
    private var projection: MediaProjection? = null
    private var imageReader: ImageReader? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Newest frame cut to the image width; null until the first frame arrives, and pick does
     * nothing until then.
     */
    private var screen: Bitmap? = null
    /**
     * Last pick point in screen pixels, kept so each new frame samples where the magnifier stands.
     */
    private var pickX = 0
    private var pickY = 0

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_STOP_COLOR_PICKER) {
                // Storage is updated before stopSelf, so both flags already read false when
                // onDestroy runs.
                pickerStorage.setServiceActive(false)
                pickerStorage.setEnabled(false)
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceC).injectColorPickerOverlay(this)
        // Members are injected before super.onCreate, and so before any step below reads
        // pickerStorage.
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Registered before the notification with the stop button is posted, so its broadcast
        // finds a receiver.
        registerActionReceiver(stopReceiver, IntentFilter(ACTION_STOP_COLOR_PICKER))
        val notification = buildNotification(baseContext) {
            setChannelId(CHANNEL_ID)
            setChannelName("ColorPicker")
            setSmallIcon(R.drawable.ic_qs_color_picker)
            setContentTitle(R.string.qs_tile_color_picker)
            setContentText(R.string.notif_content_color_picker)
            actions {
                action {
                    setAction(ACTION_STOP_COLOR_PICKER)
                    setIcon(R.drawable.ic_control_stop)
                    setTitleRes(R.string.notif_action_stop)
                }
            }
        }
        // startForeground comes before startCapture: from API 29 a foreground service of the media
        // projection type must be running before a projection is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(notificationId, notification)
        }
        // Without a usable grant the service records itself inactive and stops; the magnifier is
        // never shown.
        if (!startCapture()) {
            pickerStorage.setServiceActive(false)
            stopSelf()
            return
        }
        showMagnifier()
    }

    /** Starts reading the screen with the kept grant; false when there is none or it is refused. */
    private fun startCapture(): Boolean {
        val app = application as App
        // The grant held by App is preferred. The stored one is used only when App holds no data,
        // and code and data always come from the same place.
        val code = if (app.resultData != null) app.resultCode else pickerStorage.resultCode
        val data = app.resultData ?: pickerStorage.resultData
        // Only RESULT_OK means the user allowed capture.
        if (code != Activity.RESULT_OK || data == null) return false
        return try {
            val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val mediaProjection = manager.getMediaProjection(code, data) ?: return false
            val metrics = resources.displayMetrics
            // The capture must be able to end from outside (the user revoking it).
            mediaProjection.registerCallback(object : MediaProjection.Callback() {
                // stopSelf leads to onDestroy, which releases the display, reader and projection.
                override fun onStop() = stopSelf()
            }, null)
            // RGBA_8888 pixels copy straight into the ARGB_8888 bitmap in onFrame; two buffers let
            // one frame be read while the next arrives.
            val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
            // A null handler delivers frames on the calling thread's looper, here the main thread,
            // so screen and the pick point change on one thread only.
            reader.setOnImageAvailableListener({ onFrame(it) }, null)
            // Created after the callback is registered, which API 34 requires; the display mirrors
            // the screen into the reader's surface at full size and density.
            virtualDisplay = mediaProjection.createVirtualDisplay(
                "color-picker", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
            )
            projection = mediaProjection
            imageReader = reader
            true
        } catch (e: Exception) {
            // Any setup failure counts as no grant.
            logError(e)
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun showMagnifier() {
        // No parent is given, because the window manager becomes the view's parent on addView.
        val view = LayoutInflater.from(this).inflate(R.layout.magnifier_overlay, null) as MagnifierView
        val size = resources.getDimensionPixelSize(R.dimen.magnifier_size)
        // The shared params supply the window type and API-specific limits, and the rest is
        // overridden. Dropping FLAG_NOT_TOUCHABLE lets the magnifier receive drags, and the window
        // is sized to the magnifier instead of the screen.
        val params = WindowParams.instance.create(baseContext, windowManager).apply {
            width = size
            height = size
            gravity = Gravity.TOP or Gravity.START
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            alpha = 1f
            // Centres the window; e.g. width 1080 and size 300 give x = 540 - 150 = 390.
            x = resources.displayMetrics.widthPixels / 2 - size / 2
            y = resources.displayMetrics.heightPixels / 2 - size / 2
        }
        var startX = 0
        var startY = 0
        var touchX = 0f
        var touchY = 0f
        // Raw screen coordinates are used because the window moves under the finger, which would
        // shift view-relative ones; each move adds the finger's travel to the window position
        // recorded at ACTION_DOWN.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = params.x; startY = params.y; touchX = event.rawX; touchY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - touchX).toInt()
                    params.y = startY + (event.rawY - touchY).toInt()
                    windowManager.updateViewLayout(v, params)
                    // The sampled point is the window's top-left plus half its size, which is its
                    // centre.
                    pick(params.x + size / 2, params.y + size / 2)
                }
            }
            false
        }
        try {
            // addView throws when the window cannot be added, for example without the overlay
            // permission, and the service then stops.
            windowManager.addView(view, params)
            magnifier = view
            // Samples at once; before the first frame this only records the point.
            pick(params.x + size / 2, params.y + size / 2)
        } catch (e: Exception) {
            logError(e)
            stopSelf()
        }
    }

    /** Keeps each new frame of the screen, then picks again where the magnifier stands. */
    private fun onFrame(reader: ImageReader) {
        // With no frame queued this gives null and nothing changes.
        val image = reader.acquireNextImage() ?: return
        try {
            val plane = image.planes[0]
            // Width comes from the padded row so the whole buffer fits; e.g. rowStride 4352 and
            // pixelStride 4 give 1088 pixels for a 1080-wide image.
            val frame = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
            frame.copyPixelsFromBuffer(plane.buffer)
            // Rows may be padded past the image's width: the padding is cut off only when present.
            screen = if (frame.width == image.width) frame else Bitmap.createBitmap(frame, 0, 0, image.width, image.height)
        } finally {
            // Each image must be closed to free its buffer; with only two allowed, unclosed images
            // would soon block new frames.
            image.close()
        }
        // Samples the last point again, so the stored colour follows the screen even while the
        // magnifier stands still.
        pick(pickX, pickY)
    }

    /** Shows the 9 x 9 screen pixels around (x, y) and stores the colour of the one in the middle. */
    private fun pick(x: Int, y: Int) {
        pickX = x
        pickY = y
        val frame = screen ?: return
        // Clamped so the square stays inside the frame; e.g. x = 2 gives left 0, not -2, and the
        // centre pixel is then at x 4.
        val left = (x - SAMPLE / 2).coerceIn(0, frame.width - SAMPLE)
        val top = (y - SAMPLE / 2).coerceIn(0, frame.height - SAMPLE)
        val pixels = Bitmap.createBitmap(frame, left, top, SAMPLE, SAMPLE)
        magnifier?.setPixels(pixels)
        // Index SAMPLE / 2 = 4 is the middle pixel of the 9-pixel side.
        pickerStorage.setColor(pixels.getPixel(SAMPLE / 2, SAMPLE / 2))
    }

    override fun onDestroy() {
        // Removed only when attached, because removeView of an unattached view throws.
        magnifier?.let { if (it.isAttachedToWindow) windowManager.removeView(it) }
        magnifier = null
        // The display is released before the reader closes, so no frame is written into a closed
        // reader.
        virtualDisplay?.release()
        imageReader?.close()
        projection?.stop()
        try {
            unregisterReceiver(stopReceiver)
        } catch (e: IllegalArgumentException) {
            // already gone
        }
        cancelNotification(notificationId)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "7002"
        /**
         * Odd, so the square has a single centre pixel at index SAMPLE / 2.
         */
        private const val SAMPLE = 9
        const val ACTION_STOP_COLOR_PICKER = "stop_color_picker"
    }
}
