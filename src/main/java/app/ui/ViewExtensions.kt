/*
 * Extension and top-level helpers used by the UI; each stands alone and keeps no state.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A click listener that ignores clicks within 500 ms of the last one (SafeClickListener). */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener(SafeClickListener(500, action))
}

/** How far this view must move down to leave root: the distance from its top to root's bottom. */
fun View.translationOffset(root: View): Int = root.height - top

/** The context of the app's own coroutines: a failure is reported instead of crashing the app. */
fun appCoroutineContext(): CoroutineContext = CoroutineExceptionHandler { _, e -> FragmentKt.logError(e) }

/** Opens the fragment's sheet fully expanded, and hides it in one swipe. */
fun setupBottomSheet(fragment: BottomSheetDialogFragment) {
    (fragment.dialog as? BottomSheetDialog)?.behavior?.apply {
        // Does nothing unless the fragment's dialog already exists and is a BottomSheetDialog, so
        // call it after the dialog is created.
        state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, a drag down from expanded hides the sheet instead of stopping at the
        // peek height.
        skipCollapsed = true
    }
}
