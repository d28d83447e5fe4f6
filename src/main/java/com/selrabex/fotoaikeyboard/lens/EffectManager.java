package com.selrabex.fotoaikeyboard.lens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.gson.Gson;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.effects.Particle2;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The theme's lens drawn under the keyboard's keys: particleCount particles made from the images
 * of the lens folder (ViewFactory.lensBasePath and its data.json), drifting across the view and
 * advanced one step per drawn frame. A new anchor (the view moved, e.g. floating or one-handed
 * mode) or a new lens folder starts them afresh.
 */
public final class EffectManager {
    public final int particleCount;
    public int anchorX;
    public int anchorY;
    private final ArrayList<Particle2> particles = new ArrayList<>();
    private String loadedPath;

    public EffectManager(int particleCount) {
        this.particleCount = particleCount;
    }

    public void setAnchor(int x, int y) {
        if (x != anchorX || y != anchorY) {
            anchorX = x;
            anchorY = y;
            loadedPath = null;
        }
    }

    public void draw(Canvas canvas) {
        String basePath = ViewFactory.lensBasePath;
        if (basePath != null && !basePath.equals(loadedPath)) {
            loadedPath = basePath;
            load(basePath, canvas.getWidth(), canvas.getHeight());
        }
        for (Particle2 particle : particles) {
            particle.draw(canvas);
        }
    }

    private void load(String basePath, int width, int height) {
        particles.clear();
        LensEffectModel model;
        try (Reader reader = new FileReader(new File(basePath, "data.json"))) {
            model = new Gson().fromJson(reader, LensEffectModel.class);
        } catch (Exception e) {
            return;
        }
        List<String> images = model != null ? model.getBitmapPath() : null;
        if (images == null || images.isEmpty()) {
            return;
        }
        model.setBasePath(basePath);
        // Particles are a tenth of the smaller side of the keyboard.
        int size = Math.max(1, Math.min(width, height) / 10);
        Random random = new Random();
        for (int i = 0; i < particleCount; i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(basePath + "/" + images.get(random.nextInt(images.size())));
            if (bitmap != null) {
                particles.add(new Particle2(model, Bitmap.createScaledBitmap(bitmap, size, size, false), width, height));
            }
        }
    }
}
