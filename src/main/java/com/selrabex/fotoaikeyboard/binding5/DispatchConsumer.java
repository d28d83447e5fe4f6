/*
 * Bundles two Consumer callbacks in one class, picked by the id passed to the constructor along
 * with a receiver and an argument. Id 0 moves one particle and draws it on a canvas for a key
 * view. Every other id adds a keyboard subtype to a result list when its locale matches one of the
 * given languages. The receiver and argument are cast on each call, so their types must fit the id
 * or accept throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.selrabex.fotoaikeyboard.effects.ParticleConfig;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeItem;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 draws a particle, any other value matches subtypes.
     */
    public final int id;
    /**
     * For id 0 this is the key view to redraw; otherwise it is the list of
     * KeyboardLanguageDataModel entries to match against.
     */
    public final Object receiver;
    /**
     * For id 0 this is the Canvas to draw on; otherwise it is the ArrayList that collects matching
     * subtypes.
     */
    public final Object argument;

    public DispatchConsumer(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                {
                    // Advances one particle and draws it at its new position.
                    View view = (KeyboardKeyView) this.receiver;
                    Canvas canvas = (Canvas) this.argument;
                    ParticleConfig particle = (ParticleConfig) obj;
                    // A null particle is skipped, and no new frame is requested for it.
                    if (particle != null) {
                        // The position moves by the old velocity, then factor is added to the
                        // velocity; startY 500, velocityY -5 and factor 0.1 give startY 495 and
                        // velocityY -4.9.
                        float y = particle.startY;
                        Float velocityY = particle.velocityY;
                        particle.startY = velocityY + y;
                        Float currentVelocityY = particle.velocityY;
                        particle.velocityY = currentVelocityY + particle.factor;
                        // startX is stored back before the translation, so the sway adds up from
                        // frame to frame.
                        float x = particle.startX += particle.sway;
                        Matrix matrix = particle.matrix;
                        matrix.setTranslate(x, particle.startY);
                        Bitmap bitmap = particle.bitmap;
                        canvas.drawBitmap(bitmap, matrix, particle.paint);
                        // Asks for another animation frame so the particle keeps moving on the
                        // next draw.
                        view.postInvalidateOnAnimation();
                    }
                    return;
                }
            default:
                {
                    // Adds the item's subtype once if it matches any of the given languages.
                    ArrayList languages = (ArrayList) this.receiver;
                    ArrayList result = (ArrayList) this.argument;
                    SubtypeItem item = (SubtypeItem) obj;
                    // An empty languages list adds nothing.
                    for (int i = 0; i < languages.size(); i++) {
                        KeyboardSubtype subtype = item.extra;
                        if (subtype != null) {
                            String locale = subtype.localeTag;
                            // Both locales are trimmed and lower-cased, so "en_US " matches
                            // "en_us"; a null locale tag never matches.
                            if (locale != null && locale.toLowerCase().trim()
                                    .equalsIgnoreCase(((KeyboardLanguageDataModel) languages.get(i)).languageLocalCode.toLowerCase().trim())) {
                                result.add(item.extra);
                                // Returning on the first match adds the item at most once, even
                                // when several languages match it.
                                return;
                            }
                        }
                    }
                    return;
                }
        }
    }
}
