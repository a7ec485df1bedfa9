/*
 * Builds a new AnimatorSet on each call. It scales the stored text view between 0.9 and 1.1 on X
 * and Y at once and reverses forever. Nothing here starts the set, so the caller must start it and
 * later cancel it.
 */
package com.module.jibumain.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a pulsing scale animation on the given scale text (jibumain's or synera's ScaleText), with both axes animated together.
 */
public final class ScaleAnimatorSetFactory extends Lambda<AnimatorSet> implements Function0<AnimatorSet> {

    public ScaleAnimatorSetFactory(TextView scaleText) {
        super(0);
        this.scaleText = scaleText;
    }

    final TextView scaleText;

    @Override
    public final AnimatorSet invoke() {
        AnimatorSet rewardingAnim = new AnimatorSet();
        // A duration set on the AnimatorSet overrides each child's duration, so each half-cycle
        // (0.9 to 1.1, or back) lasts 500 ms and a full pulse takes 1000 ms.
        rewardingAnim.setDuration(500);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(scaleText, "scaleX", 0.9f, 1.1f);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        // With INFINITE repeats on both children the set never ends by itself; only cancel or end
        // stops it.
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(scaleText, "scaleY", 0.9f, 1.1f);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        Animator[] animatorArray = new Animator[]{scaleXAnim, scaleYAnim};
        // Both animators start together with equal duration and repeat settings, so X and Y stay
        // in step.
        rewardingAnim.playTogether(animatorArray);
        return rewardingAnim;
    }
}
