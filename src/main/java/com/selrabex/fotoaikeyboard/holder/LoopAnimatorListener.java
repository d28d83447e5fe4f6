/*
 * Restarts its stored AnimatorSet whenever an animation it listens to ends. When it is attached to
 * that same set, this makes the set play again and again.
 */
package com.selrabex.fotoaikeyboard.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

public final class LoopAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatorSet animatorSet;

    public LoopAnimatorListener(AnimatorSet animatorSet, int i) {
        this.mode = i;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        AnimatorSet animatorSet = this.animatorSet;
        // Both mode values run the same steps: check that the ended animation is non-null, then
        // start the set again.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                animatorSet.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                animatorSet.start();
                return;
        }
    }
}
