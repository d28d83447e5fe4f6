/*
 * Draws the current lens and loads it lazily on the first draw after the lens folder or the anchor
 * changes. load reads data.json, then builds either one effect object or a set of image particles,
 * never both. The canvas size at load time fixes the particle size and area.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.effects.EffectRenderer;
import com.selrabex.fotoaikeyboard.effects.HeartBlinkEffectView;
import com.selrabex.fotoaikeyboard.effects.LensParticle;
import com.selrabex.fotoaikeyboard.effects.ParticleEffect;
import com.selrabex.fotoaikeyboard.effects.ParticleLensEffectView;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The theme's lens drawn under the keyboard's keys, from the lens folder (ViewFactory.lensBasePath
 * and its data.json): its animationType picks the same effect as the DIY preview
 * (MyView.applyLensEffect), and other animations are particleCount particles made from the lens
 * images, drifting across the view and advanced one step per drawn frame. A new anchor (the view
 * moved, e.g. floating or one-handed mode) or a new lens folder starts them afresh.
 */
public final class EffectManager {
    public final View view;
    public final int particleCount;
    public int anchorX;
    public int anchorY;
    private final ArrayList<LensParticle> particles = new ArrayList<>();
    private String loadedPath;
    public ParticleEffect effect;

    public EffectManager(View view, int particleCount) {
        this.view = view;
        this.particleCount = particleCount;
    }

    public void setAnchor(int x, int y) {
        // Setting the same anchor again does nothing; a different one clears loadedPath, so the
        // next draw reloads.
        if (x != anchorX || y != anchorY) {
            anchorX = x;
            anchorY = y;
            loadedPath = null;
        }
    }

    public void draw(Canvas canvas) {
        String basePath = ViewFactory.lensBasePath;
        // A null path keeps whatever was loaded last and draws it. The path is recorded before
        // load runs, so a broken lens is not reread every frame.
        if (basePath != null && !basePath.equals(loadedPath)) {
            loadedPath = basePath;
            load(basePath, canvas.getWidth(), canvas.getHeight());
        }
        if (effect != null) {
            effect.drawParticles(canvas);
        }
        for (LensParticle particle : particles) {
            particle.draw(canvas);
        }
    }

    private void load(String basePath, int width, int height) {
        // Both are cleared first, so any failure below leaves nothing to draw until the next
        // reload.
        particles.clear();
        effect = null;
        LensEffectModel model;
        try (Reader reader = new FileReader(new File(basePath, "data.json"))) {
            // Gson returns null for an empty file, which the check below catches; a missing or
            // malformed file lands in the catch.
            model = new Gson().fromJson(reader, LensEffectModel.class);
        } catch (Exception e) {
            return;
        }
        if (model == null) {
            return;
        }
        model.setBasePath(basePath);
        AdFormat format;
        try {
            format = AdFormat.valueOf(model.getAnimationType());
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        switch (format) {
            case snow: effect = new ParticleLensEffectView(view, model, 0); return;
            case firecracker: effect = new ParticleLensEffectView(view, model, 1); return;
            case blossom: effect = new EffectRenderer(view, model, 0); return;
            case cloud: effect = new EffectRenderer(view, model, 1); return;
            case heartblink: effect = new HeartBlinkEffectView(view, model); return;
            case rain: effect = new ParticleLensEffectView(view, model, 2); return;
            case raindroop: effect = new EffectRenderer(view, model, 2); return;
            default: break;
        }
        List<String> images = model.getBitmapPath();
        if (images == null || images.isEmpty()) {
            return;
        }
        // Particles are a tenth of the smaller side of the keyboard.
        int size = Math.max(1, Math.min(width, height) / 10);
        Random random = new Random();
        for (int i = 0; i < particleCount; i++) {
            // Each particle decodes its own randomly chosen image from disk. A file that fails to
            // decode is skipped, so fewer than particleCount particles may exist, and a
            // particleCount of 0 gives none.
            Bitmap bitmap = BitmapFactory.decodeFile(basePath + "/" + images.get(random.nextInt(images.size())));
            if (bitmap != null) {
                particles.add(new LensParticle(model, Bitmap.createScaledBitmap(bitmap, size, size, false), width, height));
            }
        }
    }
}
