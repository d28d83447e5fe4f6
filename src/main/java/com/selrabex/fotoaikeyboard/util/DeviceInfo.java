/*
 * Loads a drawable for the given resource id through model.ResourceUtils.getDrawable and returns
 * it unchanged.
 */
package com.selrabex.fotoaikeyboard.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selrabex.fotoaikeyboard.model.ResourceUtils;

/** Icons of the emoji category tabs. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static Drawable loadIcon(Context context, int iconRes) {
        return ResourceUtils.getDrawable(context, iconRes);
    }
}
