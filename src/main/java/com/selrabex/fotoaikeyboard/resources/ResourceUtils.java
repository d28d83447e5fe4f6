/*
 * Static helpers that resolve resource ids through the context passed in. The string helpers are
 * interchangeable, each a direct Context.getString call, and the drawable helpers go through
 * ContextCompat so the same call works on every API level. calculateInSampleSize is separate: it
 * picks a BitmapFactory decode scale from image bounds already measured.
 */
package com.selrabex.fotoaikeyboard.resources;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's resources through a context: strings (keys, actions, labels) and drawables.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getStringRes(Context context, int resId) {
        return context.getString(resId);
    }

    public static String string(Context context, int resId) {
        return context.getString(resId);
    }

    public static String stringOf(Context context, int resId) {
        return context.getString(resId);
    }

    /** The key text stored under a string resource id. */
    public static String getResourceKey(Context context, int resId) {
        return context.getString(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // ContextCompat.getDrawable resolves the drawable with the context's theme; an unknown id
        // throws Resources.NotFoundException.
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawableRes(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The largest power-of-two sample size that keeps both sides at least the requested size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // options must already hold outWidth and outHeight, usually from a decode with
        // inJustDecodeBounds set.
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        // Comparing the halves doubles the scale only while the next result stays at or above the
        // request: a 4000x3000 image for 1000x1000 has halves 2000x1500, so 1 passes and gives 2,
        // then 750 is below 1000 and 2 is returned, decoding at 2000x1500.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
