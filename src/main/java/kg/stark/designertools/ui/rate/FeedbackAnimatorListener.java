/*
 * Listens to the crossfade animation only to reveal the feedback form when it starts; end, repeat
 * and cancel do nothing beyond null checks.
 */
package kg.stark.designertools.ui.rate;

import android.animation.Animator;
import android.view.View;

import app.ui.binding.RatingFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAnimatorListener implements Animator.AnimatorListener {
    public final RatingFormBinding binding;

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public FeedbackAnimatorListener(RatingFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Making the form visible at the start lets its fade-in be seen; its alpha is already set
        // by the animator, so it does not flash in at full opacity.
        binding.formLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
