/*
 * Shows the mock-up image as a foreground overlay service driven by its notification buttons.
 * onCreate builds a MockImageView, attaches it, registers one receiver for the show, hide and stop
 * actions, goes foreground and marks the mock-up active in MockupStorage. onDestroy clears that
 * flag. Hide fades the view out, detaches it and swaps the notification to offer Show. Show
 * reattaches the view, fades it in and offers Hide again. While attached, the view follows
 * MockupStorage through its listener. lastAction lets a configuration change rebuild the view in
 * the same state.
 */
package kg.stark.designertools.overlays.mock

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import app.model.Orientation
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import app.grid.MockupStorage
import app.overlay.OverlayController
import app.storage.WindowParams
import app.storage.buildNotification
import app.di.ServiceC
import app.ui.FragmentKt.logError
import app.ui2.OverlayService
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kg.stark.designertools.R

class MockLegacyOverlay : OverlayService() {
    /**
     * startForeground, showNotification and cancelNotification all pass this one id, so each post
     * replaces the same notification.
     */
    private val notificationId = MockLegacyOverlay::class.java.hashCode()
    lateinit var mockOverlayRepository: MockupStorage
    lateinit var launcher: OverlayController
    private lateinit var windowManager: WindowManager
    private lateinit var layoutParams: WindowManager.LayoutParams
    private var overlayView: MockImageView? = null
    /**
     * Starts as show because onCreate attaches the view at once. A configuration change before any
     * button press therefore reattaches the new view.
     */
    private var lastAction: String? = ACTION_SHOW_MOCK_OVERLAY
    /**
     * Records every action before handling it so that onConfigurationChanged can restore the same
     * visibility on the rebuilt view.
     */
    private var actionReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lastAction = intent.action
            when (intent.action) {
                ACTION_STOP_MOCK_OVERLAY -> {
                    // Only the stop action cancels the notification. onDestroy does not call
                    // cancelNotification.
                    cancelNotification(notificationId)
                    stopSelf()
                }

                ACTION_SHOW_MOCK_OVERLAY -> showOverlay()
                // The notification switches to offering Show only once the fade has ended and the
                // view is detached.
                ACTION_HIDE_MOCK_OVERLAY -> fadeOut { postNotification(false) }
            }
        }
    }

    /**
     * The old view is removed and a new one is built with fresh layout params for the new
     * configuration. The new view is attached only if the last action was show. After a hide,
     * fadeOut just sets its alpha to 0, since removeFromWindow skips views that are not attached.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        removeFromWindow(overlayView)
        createOverlayView()
        if (lastAction == ACTION_SHOW_MOCK_OVERLAY) showOverlay() else if (lastAction == ACTION_HIDE_MOCK_OVERLAY) fadeOut {}
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceC).injectMockLegacyOverlay(this)
        super.onCreate()
        startOverlay()
        // MockOverlayFragment.refreshOverlay reads this flag to decide whether to start the
        // service again.
        mockOverlayRepository.isServiceActive = true
    }

    /**
     * The view is removed when its fade ends, so overlayView is cleared only after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (overlayView != null) {
            fadeOut { overlayView = null }
        }
        actionReceiver?.let {
            unregisterReceiver(it)
        }
        // Cleared after unregistering, so a later onDestroy finds nothing left to unregister.
        actionReceiver = null
        mockOverlayRepository.isServiceActive = false
    }

    /**
     * With no view, the callback still runs at once, so a hide still posts the "show"
     * notification.
     */
    private fun fadeOut(callback: () -> Unit) {
        val view = overlayView ?: run {
            callback()
            return
        }
        // Animates from the view's current alpha to 0. The detach and the callback run in
        // onAnimationEnd, so they happen after the fade, not when fadeOut returns.
        ObjectAnimator.ofFloat(view, "alpha", 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The captured view is removed, not overlayView. If a configuration change has
                    // replaced overlayView in the meantime, the faded view is the one that is
                    // detached.
                    removeFromWindow(view)
                    callback()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * WindowManager.removeView throws on a view that is not attached, so detached views are
     * skipped.
     */
    private fun removeFromWindow(view: View?) {
        if (view?.isAttachedToWindow == true)
            windowManager.removeView(view)
    }

    private fun startOverlay() {
        // createOverlayView also fetches the window manager and layout params that addView needs,
        // so it must run first.
        createOverlayView()
        try {
            windowManager.addView(overlayView, layoutParams)
        } catch (ex: Exception) {
            logError(ex)
            stopSelf()
        }
        // These are the intent actions sent by the notification buttons built in
        // buildNotification.
        IntentFilter().apply {
            addAction(ACTION_HIDE_MOCK_OVERLAY)
            addAction(ACTION_SHOW_MOCK_OVERLAY)
            addAction(ACTION_STOP_MOCK_OVERLAY)
            registerReceiver(actionReceiver, this)
        }
        // The first notification offers Hide, which matches the view just attached.
        startForeground(notificationId, buildNotification(true))
    }

    private fun createOverlayView() {
        // The params are rebuilt along with each view, so a configuration change gets params for
        // the new screen.
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        layoutParams = WindowParams.instance.create(baseContext, windowManager)
        overlayView = MockImageView(this)
    }

    /**
     * Does nothing if the view is already attached. Otherwise it posts the notification with the
     * hide button and fades alpha back to 1 from the 0 left by fadeOut.
     */
    private fun showOverlay() {
        val view = overlayView ?: return
        if (!view.isAttachedToWindow) {
            try {
                windowManager.addView(view, layoutParams)
            } catch (ex: Exception) {
                logError(ex)
                stopSelf()
                return
            }
            postNotification(true)
            // This is the only path that fades in. A view freshly built by a configuration change
            // already has alpha 1, so the animation leaves it unchanged.
            ObjectAnimator.ofFloat(view, "alpha", 1f).start()
        }
    }

    private fun postNotification(showOnly: Boolean) {
        showNotification(notificationId, buildNotification(showOnly))
    }

    /**
     * showOnly true means the overlay is visible, so the first button offers Hide. False offers
     * Show. The Stop button is always present.
     */
    private fun buildNotification(showOnly: Boolean): Notification {
        val action1Id: Int
        val content: Int
        val icon1: Int
        val action: String
        if (showOnly) {
            action1Id = R.string.notif_action_hide
            content = R.string.notif_content_hide_mock_overlay
            icon1 = R.drawable.ic_control_pause
            action = ACTION_HIDE_MOCK_OVERLAY
        } else {
            action1Id = R.string.notif_action_show
            content = R.string.notif_content_show_mock_overlay
            icon1 = R.drawable.ic_control_play
            action = ACTION_SHOW_MOCK_OVERLAY
        }
        return buildNotification(baseContext) {
            // The channel id and name here are separate from the grid overlay's channel.
            setChannelId("7001")
            setChannelName("MockOverlay")
            setSmallIcon(R.drawable.ic_qs_mock)
            setContentTitle(R.string.qs_tile_mock)
            setContentText(content)
            // The same action string is set on the notification itself and on its first button.
            setAction(action)

            actions {
                action {
                    setAction(action)
                    setIcon(icon1)
                    setTitleRes(action1Id)
                }

                action {
                    setAction(ACTION_STOP_MOCK_OVERLAY)
                    setIcon(R.drawable.ic_control_stop)
                    setTitleRes(R.string.notif_action_stop)
                }
            }
        }
    }

    inner class MockImageView(context: Context) : AppCompatImageView(context), MockupStorage.MockupListener {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The listener is registered only while attached, so views dropped on a configuration
            // change stop reacting to preference changes.
            mockOverlayRepository.addListener(this)
            // Settings are read again on every attach because changes made while the view was
            // detached reached no listener.
            imageAlpha = opacityToAlpha(mockOverlayRepository.opacity)
            translationY = mockOverlayRepository.offsetVertical.toFloat()
            translationX = mockOverlayRepository.offsetHorizontal.toFloat()
            loadImage()
        }

        override fun onDetachedFromWindow() {
            mockOverlayRepository.removeListener(this)
            super.onDetachedFromWindow()
        }

        /** A path change reloads the image only if it matches the current orientation. */
        override fun onImagePathChanged(orientation: Orientation, path: String?) {
            val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // Any non-portrait configuration counts as landscape. Example: on a landscape screen,
            // a PORTRAIT change compares false with true and skips the reload, while a LANDSCAPE
            // change compares false with false and reloads.
            if (portrait == (orientation == Orientation.PORTRAIT)) loadImage()
        }

        override fun onOpacityChanged(opacity: Int) {
            imageAlpha = opacityToAlpha(opacity)
            invalidate()
        }

        override fun onOffsetChanged(offset: Point) {
            translationX = offset.x.toFloat()
            translationY = offset.y.toFloat()
            invalidate()
        }

        /** The stored opacity is a percentage; the view's image alpha runs to 255. */
        private fun opacityToAlpha(opacity: Int) = opacity * 255 / 100

        /**
         * Any orientation other than portrait uses the landscape URI. The memory cache is skipped,
         * so every call loads the image again.
         */
        fun loadImage() {
            val uri =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    mockOverlayRepository.portraitUri
                else mockOverlayRepository.landscapeUri
            Log.d("MockOverlayView", "loadImage: $uri")
            // Glide.with(this) ties the request to this view, and into(this) replaces any earlier
            // request on the same view.
            Glide.with(this)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(this)
            invalidate()
        }

        /**
         * Reloads so the image is fitted to the new view size.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            loadImage()
        }
    }

    companion object {
        private const val ACTION_SHOW_MOCK_OVERLAY = "show_mock_overlay"
        private const val ACTION_HIDE_MOCK_OVERLAY = "hide_mock_overlay"
        private const val ACTION_STOP_MOCK_OVERLAY = "stop_mock_overlay"
    }
}
