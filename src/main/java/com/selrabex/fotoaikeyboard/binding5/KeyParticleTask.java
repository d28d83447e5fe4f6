/*
 * Each run reads shared state from the key view: its animationFiles, random, animationPath and
 * particles list. It appends one ParticleConfig to that list and asks the view to redraw. The
 * folder is fixed at construction, so every run of one task draws from the same subfolder of
 * animationPath.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.graphics.BitmapFactory;

import com.selrabex.fotoaikeyboard.effects.ParticleConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Spawns one picture of a word's on-text animation at a random x below the keyboard's bottom edge
 * (DispatchRunnable kind 0); KeyboardKeyView.scheduleAnimation posts ten to twelve of them.
 */
public final class KeyParticleTask implements Runnable {
    public final KeyboardKeyView keyView;
    public final String folder;

    public KeyParticleTask(KeyboardKeyView keyView, String folder) {
        this.keyView = keyView;
        this.folder = folder;
    }

    @Override
    public void run() {
        ArrayList<String> imageNames = keyView.animationFiles;
        // The emptiness check comes first, since Random.nextInt throws for a bound of zero.
        if (imageNames.isEmpty() || keyView.getWidth() <= 0) {
            return;
        }
        Random random = keyView.random;
        // The random source is the view's own, shared by every posted task, and gives an index
        // from 0 to size minus 1.
        String name = imageNames.get(random.nextInt(imageNames.size()));
        // basePath, separator, folder, separator, file name: "/data/fx" + "snow" + "a.png" gives
        // "/data/fx/snow/a.png".
        String path = keyView.animationPath + File.separator + folder + File.separator + name;
        // The particle starts 60 px below the bottom edge, so it rises into view.
        keyView.particles.add(new ParticleConfig(keyView.getContext(), BitmapFactory.decodeFile(path),
                random.nextInt(keyView.getWidth()), keyView.getHeight() + 60));
        // Asks for a redraw at the next display frame so the new particle is drawn, and it may be
        // called off the UI thread.
        keyView.postInvalidateOnAnimation();
    }
}
