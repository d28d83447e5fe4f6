/*
 * Pairs a context with a lifecycle in final fields set once at construction, so both stay the same
 * for the helper's whole life.
 */
package com.selrabex.fotoaikeyboard.fancyfont;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * Holds what the keyboard's fancy font strip needs while it is shown: the keyboard service's
 * context and its lifecycle, which font observers are bound to.
 */
public final class FancyFontHelper {
    public final Context context;
    public final Lifecycle lifecycle;

    public FancyFontHelper(Context context, Lifecycle lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
    }
}
