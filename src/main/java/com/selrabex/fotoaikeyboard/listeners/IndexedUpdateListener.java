/*
 * An animator listener whose behaviour is picked by index; only index 3 acts here, and other
 * indexes do nothing.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.animation.ValueAnimator;

import com.selrabex.fotoaikeyboard.effects.LensParticle;

/**
 * Animator step picked by index. Index 3: the fade of a blinking lens particle, whose alpha
 * (0..255) follows the animated value.
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int index;

    public IndexedUpdateListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Integer, so the animator must produce ints, as
        // ValueAnimator.ofInt does, and target must be a LensParticle.
        if (index == 3) {
            ((LensParticle) target).paint.setAlpha((Integer) animation.getAnimatedValue());
        }
    }
}
