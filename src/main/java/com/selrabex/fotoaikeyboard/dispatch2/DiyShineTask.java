/*
 * Builds both animators anew on every run and chains them in one AnimatorSet, so the sweep starts
 * only when the pulse ends and each call plays the effect once. The shimmer is raised to the front
 * after start, so it draws above the card's content.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.selrabex.fotoaikeyboard.binding.PageBinding;

/**
 * Plays the shine effect on the DIY premium dialog's card (MultiTaskRunnable kind 18): the card
 * (scrollContainer) pulses up to 105% and back over the medium animation time, then the shimmer
 * image (secondaryItem) sweeps across it in 1 s.
 */
public final class DiyShineTask implements Runnable {
    public final PageBinding binding;
    public final Context context;

    public DiyShineTask(PageBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void run() {
        View shimmer = (View) binding.secondaryItem;
        // The end is (500 + shimmer width) times the density: a 100 px shimmer at density 3 ends
        // at 1800 px, while the start, -500, is not scaled. A shimmer not yet laid out has width 0
        // and ends at 500 × density.
        float endX = (500 + shimmer.getWidth()) * context.getResources().getDisplayMetrics().density;
        ObjectAnimator sweep = ObjectAnimator.ofFloat(shimmer, "translationX", -500f, endX);
        sweep.setDuration(1000);
        sweep.setInterpolator(new AccelerateDecelerateInterpolator());
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX",
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1f, 1f));
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(binding.scrollContainer, scaleX, scaleY);
        // config_mediumAnimTime is the platform's medium animation length in milliseconds.
        pulse.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        pulse.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(pulse, sweep);
        set.start();
        shimmer.bringToFront();
    }
}
