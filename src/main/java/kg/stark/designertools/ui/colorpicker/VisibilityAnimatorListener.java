/*
 * Animator callback that makes its frame visible when an animation starts. ColorPickerFragment
 * attaches it to the ad frame's fade-in after setting the frame's alpha to zero, so the frame
 * becomes visible but is still transparent at that moment.
 */
package kg.stark.designertools.ui.colorpicker;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final FrameLayout layout;

    public VisibilityAnimatorListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel, end and repeat only check that the animator is not null.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.layout.setVisibility(View.VISIBLE);
    }
}
