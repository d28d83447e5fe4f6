/*
 * Calls common.CommonUtils.getEventParams; the explicit import shadows this package's own
 * CommonUtils, which has no such method.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;

import com.selrabex.fotoaikeyboard.common.CommonUtils;

/** The analytics parameters sent with keyboard panel events. */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /** The parameters of a keyboard event, as the other keyboard events send them. */
    public static Bundle resolve(Context context) {
        return CommonUtils.getEventParams(context);
    }
}
