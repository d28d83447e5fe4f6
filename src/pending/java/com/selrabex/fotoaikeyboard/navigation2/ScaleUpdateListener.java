/*
 * Forwards each frame's animated value, along with the fixed scale given at construction, to the
 * item's applyScale.
 */
package com.selrabex.fotoaikeyboard.navigation2;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollHelper item;
    public final float scale;

    public ScaleUpdateListener(ScrollHelper scrollHelper, float f) {
        item = scrollHelper;
        scale = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        // The cast expects the animator to produce Float values; any other value type throws here.
        float value = (float) animation.getAnimatedValue();
        item.applyScale(value, scale);

    }
}
