/*
 * Runnable that adds one particle to the renderer once its delay elapses. It does nothing unless
 * the renderer's asset path is still the selected one. Otherwise it picks a random horizontal
 * start and turns it into a rolling angle. It then loads the bitmap at its index, scales it to the
 * particle's diameter and adds a ThankfulEffect.ThankFulObject to the renderer's particles2 list.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.selrabex.diy.customAnimations.ThankfulEffect;
import com.selrabex.diy.model.CommonEffectModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import java.util.ArrayList;

public final class ParticleSpawnTask implements Runnable {
    public final EffectRenderer renderer;
    public final float radius;
    public final int index;

    public ParticleSpawnTask(EffectRenderer effectRenderer, float f, int i) {
        this.renderer = effectRenderer;
        this.radius = f;
        this.index = i;
    }

    @Override
    public final void run() {
        float f = this.radius;
        EffectRenderer renderer = this.renderer;
        if (renderer.isPathValid()) {
            float negativeRadius = -f;
            float randomFactor = AppUtilsKt.dimensionCalculator.nextFloat();
            View view = renderer.view;
            float viewWidth = view.getWidth();
            float diameter = 2 * f;
            // Random horizontal start position, converted to the rotation angle of a rolling circle of this radius
            int distance = Math.addExact((int) Math.abs(negativeRadius), (int) ((viewWidth - diameter) * randomFactor));
            // Distance over circumference, times 360: radius 50 and distance 314 give 314 * 360 /
            // 314.16, about 360 degrees.
            double degrees = distance * 360 / (f * 6.283185307179586d);
            StringBuilder sb = new StringBuilder();
            LensEffectModel lensEffectModel = renderer.model;
            sb.append(lensEffectModel.getBasePath());
            sb.append('/');
            ArrayList<String> bitmapPath = lensEffectModel.getBitmapPath();
            Object fileName = bitmapPath != null ? bitmapPath.get(this.index) : null;
            // When the model has no path list, the file name becomes "0"; the index must lie
            // within the list, or get throws.
            Bitmap source = BitmapFactory.decodeFile(sb.append(fileName == null ? Integer.valueOf(0) : fileName).toString());
            ThankfulEffect.ThankFulObject thankFulObject = new ThankfulEffect.ThankFulObject(f, negativeRadius, view.getHeight() - diameter, 0.0f, (float) degrees);
            int i = (int) f;
            // The bitmap is square and twice the radius truncated to int, so radius 45.7 gives 90
            // pixels.
            thankFulObject.setBitmap(Bitmap.createScaledBitmap(source, i * 2, i * 2, false));
            renderer.particles2.add(thankFulObject);
        }
    }
}
