/*
 * A fresh lookup runs on every invoke, and the tint is applied before the drawable is returned, so
 * each caller receives it already tinted.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds the placeholder shown while a GIF loads, tinted with the panel's item colour (the int
 * the adapter was built with); null when the drawable cannot be loaded.
 */
public final class GifPlaceholderAction implements Function0<Drawable> {
    public final GifAdapter adapter;

    public GifPlaceholderAction(GifAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable invoke() {
        Drawable drawable = ContextCompat.getDrawable(adapter.context, R.drawable.drb_placeholder);
        // getDrawable returns null for a resource it cannot load; that null is passed on untinted
        // for the caller to handle.
        if (drawable != null) {
            drawable.setTint(adapter.spanCount);
        }
        return drawable;
    }
}
