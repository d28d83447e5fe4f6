/*
 * Starts two kinds of endless animation on a view: an alpha fade that repeats until the view's
 * animation is cleared, and a scale pulse that checks at each repeat whether the view is still
 * shown. They use separate mechanisms, a view Animation and a property animator, so both can run
 * on one view.
 */
package com.selrabex.fotoaikeyboard.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Endless attention animations for keyboard strip icons (the Ask AI highlight). */
public final class AnimUtils {
    private AnimUtils() {
    }

    /** Shows the view and lets it glow, fading between dim and full; clearAnimation stops it. */
    public static void showGlow(View view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation glow = new AlphaAnimation(0.3f, 1f);
        // One pass lasts 900 ms and reverse mode plays it back, so a full dim-bright-dim cycle
        // takes 1.8 s.
        glow.setDuration(900L);
        glow.setRepeatCount(Animation.INFINITE);
        glow.setRepeatMode(Animation.REVERSE);
        view.startAnimation(glow);
    }

    /**
     * Makes the view pulse (grow a little and shrink back) on top of any view animation it runs;
     * the pulse ends by itself once the view is no longer shown.
     */
    public static void pulse(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f));
        animator.setDuration(600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // The view is checked only at a repeat, so a hidden view can keep scaling for up
                // to 600 ms; cancel leaves the scale where it stopped, which is why both scales
                // are set back to 1.
                if (!view.isShown()) {
                    animation.cancel();
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }
            }
        });
        animator.start();
    }
}
