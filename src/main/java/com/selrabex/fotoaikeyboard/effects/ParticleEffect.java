/*
 * Base for particle effects drawn on a view. It holds the view, the lens model, the particle list
 * and a handler bound to the main looper. Subclasses draw the particles and receive, through
 * setupCallback, a ParticleListSetter tied to this effect. isPathValid lets spawn code check that
 * the model's assets are still the selected ones.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.callbacks2.ParticleListSetter;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringExtensions;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class ParticleEffect {
    public Bitmap bitmap;
    public Handler handler;
    public Job job;
    public final LensEffectModel model;
    public List particles;
    public final View view;

    public ParticleEffect(View view, LensEffectModel model) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.model = model;
        this.particles = new ArrayList();
        // Posted, so that it runs once the subclass is constructed (its mode fields read as set).
        getHandler().post(() -> setupCallback(new ParticleListSetter(this)));
    }

    public abstract void drawParticles(Canvas canvas);

    /**
     * Created lazily on first use, which is the constructor's post, and bound to the main looper,
     * so posted work runs on the main thread.
     */
    public final Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    public abstract void setupCallback(ParticleListSetter dispatchLambda);

    // Only spawn particles while this effect's assets are the currently selected ones
    public final boolean isPathValid() {
        String str = ViewFactory.lensBasePath;
        // A null selected path always gives false; a null model base path is compared as the text
        // "null".
        return str != null && StringExtensions.equalsIgnoreCase(str, String.valueOf(this.model.getBasePath()), true);
    }
}
