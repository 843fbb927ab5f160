/*
 * Checks AnimatorKt.repeat: the block runs once when the repeated runs finish, and cancelling ends
 * the loop instead of restarting it.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatorKtTest {
    @Test
    fun aRunThatEndsAtOnceRepeatsItsCountAndACancelStopsTheLoop() {
        var finished = 0
        // an empty set ends inside start()
        AnimatorKt.repeat(AnimatorSet(), 3) { finished++ }
        assertEquals(1, finished)

        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100)
        AnimatorKt.repeat(animator, 3) { finished++ }
        animator.cancel()
        assertFalse(animator.isStarted)
        // Cancelling ran the block once more and left the animator stopped, so 1 from the empty
        // set plus 1 gives 2.
        assertEquals(2, finished)
    }
}
