/*
 * Static pass-throughs: each method calls a matching ResourceUtils method with the same arguments
 * and returns its result unchanged, adding no checks, so bad ids, paths or sizes behave as
 * ResourceUtils handles them.
 */
package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import com.selrabex.fotoaikeyboard.model.ResourceUtils;

/** String and bitmap helpers of the avatar screens; hands on to ResourceUtils. */
public final class AppHelper {
    private AppHelper() {
    }

    public static String getText(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static Bitmap decodeBitmap(int reqWidth, int reqHeight, String path) {
        return ResourceUtils.decodeBitmap(reqWidth, reqHeight, path);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        return ResourceUtils.scaleBitmap(bitmap, maxSize);
    }
}
