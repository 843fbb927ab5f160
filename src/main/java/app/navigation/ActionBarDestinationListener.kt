/*
 * Listens for navigation destination changes and updates an action bar's title and navigation icon
 * through two abstract hooks that subclasses implement. Floating-window destinations are skipped.
 * For other destinations the label is filled in from the arguments, and the icon depends on
 * whether the destination is top-level and whether an openable layout was configured. One arrow
 * drawable and one animator are kept across calls, so later changes animate from the current
 * progress.
 */
package app.navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import f.ClosableHandler
import h.DrawerArrowDrawable
import java.lang.ref.WeakReference
import s1.FloatingWindow
import s1.NavController
import s1.NavDestination

abstract class ActionBarDestinationListener(
    val context: Context,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {
    /**
     * Null when the configuration had no openable layout. A non-null reference whose target has
     * been cleared makes the listener unregister itself.
     */
    protected val drawerRef: WeakReference<*>?

    init {
        drawerRef = configuration.openableLayout?.let { WeakReference(it) }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination is FloatingWindow) {
            return
        }
        if (drawerRef != null) {
            // Runs whenever a reference exists, even if its target is already gone, so the handler
            // can receive null here.
            ClosableHandler.handle(drawerRef.get())
        }
        val drawer = drawerRef?.get()
        // Once the drawer it was given is gone, the listener removes itself.
        if (drawerRef == null || drawer != null) {
            // When the filled-in label is null, the previous title is left unchanged.
            val label: CharSequence? = destination.fillInLabel(context, arguments)
            if (label != null) {
                setActionBarTitle(label)
            }
            // Without a drawer, top-level destinations clear the icon. Otherwise the drawer icon
            // shows on top-level destinations (progress 0) and the arrow elsewhere (progress 1).
            val topLevel = configuration.isTopLevelDestination(destination)
            if (drawer == null && topLevel) {
                setActionBarIcon(null, 0)
            } else {
                // For example, with a drawer on a top-level destination isOpen is true and
                // progress goes to 0. On a non-top-level destination isOpen is false and progress
                // goes to 1.
                animateArrow(drawer != null && topLevel)
            }
        } else {
            controller.removeOnDestinationChangedListener(this)
        }
    }

    protected abstract fun setActionBarTitle(title: CharSequence)

    protected abstract fun setActionBarIcon(
        icon: Drawable?,
        contentDescription: Int
    )

    private var animator: ValueAnimator? = null
    private var arrowDrawable: DrawerArrowDrawable? = null

    // Animates only when the drawable already existed; a new drawable jumps straight to its end state
    private fun animateArrow(isOpen: Boolean) {
        val animate: Boolean
        val arrowDrawable: DrawerArrowDrawable
        val existing = this.arrowDrawable
        if (existing != null) {
            arrowDrawable = existing
            animate = true
        } else {
            arrowDrawable = DrawerArrowDrawable(context)
            this.arrowDrawable = arrowDrawable
            animate = false
        }

        setActionBarIcon(
            arrowDrawable,
            if (isOpen) TransactionScope.openDrawerDescription else TransactionScope.navigateUpDescription
        )
        val end = if (isOpen) 0f else 1f
        if (animate) {
            val start = arrowDrawable.progress

            // Stops any running animation so two animators never drive progress at once. The new
            // one starts from wherever the old one stopped.
            animator?.cancel()

            val objectAnimator = ObjectAnimator.ofFloat(arrowDrawable, "progress", start, end)
            animator = objectAnimator
            objectAnimator.start()
        } else {
            arrowDrawable.progress = end
        }
    }
}
