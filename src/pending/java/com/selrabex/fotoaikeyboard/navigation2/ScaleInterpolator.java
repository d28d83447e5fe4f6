/*
 * Passes the input as the fraction to AnimationUtils2.lerp between 0.4 and 1.0, leaving the factor
 * unused.
 */
package com.selrabex.fotoaikeyboard.navigation2;

import com.selrabex.fotoaikeyboard.animation.AnimationUtils2;
import com.selrabex.fotoaikeyboard.common.RequestFactory;

public final class ScaleInterpolator extends RequestFactory {
    @Override
    public final float getInterpolation(float input, float factor) {
        return AnimationUtils2.lerp(0.4F, 1.0F, input);
    }
}
