/*
 * Shows a three-dot loading indicator. The constructor adds three equal dots in a horizontal row
 * and starts an endless up-and-down animation on each. Each animation is offset by a third of the
 * bounce duration, so the dots rise one after another.
 */
package com.selrabex.fotoaikeyboard.utils.helpers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.foto.ai.keyboard.R;

public final class BouncingDotsView extends LinearLayout {
    public final int dotSize;
    public final long bounceDuration;
    public final int bounceHeight;

    public BouncingDotsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotSize = getResources().getDimensionPixelSize(R.dimen.dot_size);
        this.bounceHeight = getResources().getDimensionPixelSize(R.dimen.translation_y);
        // Each leg, up or down, takes 250 ms; with reverse repeat a full bounce takes 500 ms.
        this.bounceDuration = 250;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.img_round_black);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Every dot gets this end margin, including the last one.
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dot_spacing)); // Margin between dots
            dot.setLayoutParams(params);
            addView(dot);
        }

        // A negative translationY moves the dot up by bounceHeight pixels, and REVERSE then brings
        // it back to 0.
        ObjectAnimator firstDynamicAnimator = ObjectAnimator.ofFloat(getChildAt(0), "translationY", 0f, -bounceHeight);
        firstDynamicAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        firstDynamicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        firstDynamicAnimator.setDuration(bounceDuration);
        firstDynamicAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator secondDynamicAnimator = ObjectAnimator.ofFloat(getChildAt(1), "translationY", 0f, -bounceHeight);
        secondDynamicAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        secondDynamicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        secondDynamicAnimator.setDuration(bounceDuration);
        // Integer division: 250 / 3 gives an 83 ms lag for the second dot.
        secondDynamicAnimator.setStartDelay(bounceDuration / 3L);
        secondDynamicAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator thirdDynamicAnimator = ObjectAnimator.ofFloat(getChildAt(2), "translationY", 0f, -bounceHeight);
        thirdDynamicAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        thirdDynamicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        thirdDynamicAnimator.setDuration(bounceDuration);
        // (250 / 3) * 2 = 166 ms, so the three dots are spaced 83 ms apart.
        thirdDynamicAnimator.setStartDelay((bounceDuration / 3L) * 2);
        thirdDynamicAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Start the animations
        firstDynamicAnimator.start();
        secondDynamicAnimator.start();
        thirdDynamicAnimator.start();
    }


}
