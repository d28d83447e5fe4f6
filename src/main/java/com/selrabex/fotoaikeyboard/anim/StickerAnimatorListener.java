/*
 * Restarts the animator it is attached to each time that animator ends, as long as the activity
 * reports it is animating and is not finishing.
 */
package com.selrabex.fotoaikeyboard.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;

/**
 * Keeps the home screen's sticker status pulse going: each time the pulse ends it starts again,
 * for as long as the home screen still wants it animated.
 */
public final class StickerAnimatorListener extends AnimatorListenerAdapter {
    public final HomeActivity activity;

    /** kind names the animation; the home screen passes 12, its sticker status pulse. */
    public StickerAnimatorListener(HomeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also ends the animation, so cancelling alone restarts it; isAnimating
        // must turn false first for the pulse to stop.
        if (activity.isAnimating() && !activity.isFinishing()) {
            animation.start();
        }
    }
}
