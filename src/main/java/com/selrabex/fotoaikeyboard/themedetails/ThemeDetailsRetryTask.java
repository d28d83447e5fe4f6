/*
 * Wraps a reload of one theme's details as a no-argument Kotlin function, so it can be handed to
 * code that calls it later. Each invoke starts a fresh coroutine built from the stored screen and
 * theme id.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads a theme's details again (the retry mode of ThemeDetailsTask). The retry body runs on
 * mainScope, the main thread; the fetch it triggers is an asynchronous request.
 */
public final class ThemeDetailsRetryTask extends Lambda implements Function0 {
    public final ThemeDetailsActivity activity;
    public final String themeId;

    public ThemeDetailsRetryTask(ThemeDetailsActivity activity, String themeId) {
        super(0);
        this.activity = activity;
        this.themeId = themeId;
    }

    @Override
    public final Object invoke() {
        // Returns as soon as the coroutine is launched, so the caller gets Unit before any
        // reloaded details arrive.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ThemeDetailsRetryCoroutine(activity, themeId, null), 3);
        return Unit.INSTANCE;
    }
}
