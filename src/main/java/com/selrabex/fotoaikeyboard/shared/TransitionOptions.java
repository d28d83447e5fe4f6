package com.selrabex.fotoaikeyboard.shared;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

import com.selrabex.fotoaikeyboard.misc.ContextUtils;

/** Launch options (the slide-up transition) for screens opened from the avatar flow. */
public final class TransitionOptions {
    private TransitionOptions() {
    }

    public static ActivityOptionsCompat create(Context context) {
        return ContextUtils.getLaunchOptions(context);
    }
}
