/*
 * Builds a pulse animation that scales a view up from its normal size on both axes at once and
 * then back to 1.0. The scale-up pair plays together, then the scale-down pair plays together, all
 * inside one AnimatorSet that shares one interpolator and one duration. Callers start the returned
 * Animator themselves.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import interpolators.PulseInterpolator;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleAnimationFactory {
    public static final ScaleAnimationFactory instance = new ScaleAnimationFactory();

    public static Animator createPulseAnimatorWithDefaults$default(ScaleAnimationFactory scaleAnimationFactory, View view, float f, float f2, int i, Object obj) {
        // Bit 2 marks maxScaleX as left out and bit 4 marks maxScaleY; each defaults to 1.1, a 10%
        // pulse. Bit 1, for the view, has no default.
        if ((i & 2) != 0) {
            f = 1.1f;
        }
        if ((i & 4) != 0) {
            f2 = 1.1f;
        }
        return scaleAnimationFactory.createPulseAnimator(view, f, f2);
    }

    public final Animator createPulseAnimator(View target, float maxScaleX, float maxScaleY) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The start values are fixed at 1.0, so the pulse ends with the view unscaled whatever
        // scale it had before.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0f, maxScaleX});
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0f, maxScaleY});
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{maxScaleX, 1.0f});
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(target, "scaleY", new float[]{maxScaleY, 1.0f});
        AnimatorSet scaleUp = new AnimatorSet();
        AnimatorSet scaleDown = new AnimatorSet();
        scaleUp.playTogether(new Animator[]{scaleUpX, scaleUpY});
        scaleDown.playTogether(new Animator[]{scaleDownX, scaleDownY});
        AnimatorSet fullAnimator = new AnimatorSet();
        fullAnimator.playSequentially(new Animator[]{scaleUp, scaleDown});
        fullAnimator.setInterpolator(new PulseInterpolator());
        // AnimatorSet.setDuration applies to each child, and the inner sets pass it on to their
        // animators. Each half therefore lasts 200 ms, and the whole pulse about 400 ms.
        fullAnimator.setDuration(200);
        return fullAnimator;
    }
}
