package app.ui;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorKt {
    /**
     * count is the total number of runs. For example, count 3 starts once and restarts twice. Any
     * count of 1 or less runs only once.
     */
    public static final void repeat(final Animator $this$repeat, final int count, final Function0 onFinished) {
        Intrinsics.checkNotNullParameter($this$repeat, "<this>");
        final IntRef counter = new IntRef();
        $this$repeat.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                // counter holds the number of restarts so far. A run ends the cycle once counter
                // reaches count - 1, or at once when the animator was cancelled.
                if (cancelled || counter.element >= count - 1) {
                    Function0 function0 = onFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // The listener is removed so that later starts of the same animator do not
                    // loop again.
                    $this$repeat.removeListener(this);
                    return;
                }
                // Restarting from inside onAnimationEnd begins the next run. The counter is
                // incremented first, as a run that ends inside start comes back here at once.
                counter.element++;
                animator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }
        });
        $this$repeat.start();
    }
}
