/*
 * Gives callers one static entry point for Glide loads of drawable resources, so they need no null
 * check or catch of their own. The private constructor keeps the class from being instantiated.
 */
package com.selrabex.fotoaikeyboard.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images of the home screen (drawer header art, menu icons) into their views through Glide,
 * so large drawables are decoded at the view's size off the main thread.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the drawable resource into the view; a view no longer attached to a live screen is skipped. */
    public static void loadImage(ImageView view, int drawableRes) {
        if (view == null) {
            return;
        }
        // Only IllegalArgumentException is caught; any other exception from Glide still reaches
        // the caller.
        try {
            Glide.with(view).load(drawableRes).into(view);
        } catch (IllegalArgumentException e) {
            // Glide refuses views of destroyed activities.
        }
    }
}
