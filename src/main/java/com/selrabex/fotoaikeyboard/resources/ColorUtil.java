package com.selrabex.fotoaikeyboard.resources;

import android.content.Context;

/**
 * Looks resources up by name, for entries whose name is built at run time (for example a
 * language's string array or flag drawable).
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The id of the app resource named name of the given type ("array", "drawable"...), or 0. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
