/*
 * Pass-through facade over ResourceUtils: the four string methods are the same call under
 * different names, a null context falls back to the application, and exceptions from the save
 * reach the caller.
 */
package com.selrabex.fotoaikeyboard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** ResourceUtils under the name some callers use: strings, drawables and the face-photo save. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static String getStringRes(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static String getResString(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static String stringOf(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceUtils.getDrawable(context, resId);
    }

    /** Saves the captured face photo to the cache and returns the saved file's path. */
    public static String saveFaceImage(Context context, Bitmap bitmap, String sourcePath) throws Exception {
        // The file takes sourcePath's last name segment, so a second save from the same source
        // overwrites the first; a null sourcePath gets a timestamped name.
        return ResourceUtils.saveImage(context, bitmap, sourcePath);
    }
}
