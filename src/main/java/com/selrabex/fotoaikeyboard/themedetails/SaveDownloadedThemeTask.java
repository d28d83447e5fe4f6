/*
 * A no-argument lambda that launches a new SaveDownloadedThemeCoroutine for the activity and
 * entity on CoroutineScopes.ioScope each time it is invoked. invoke returns Unit as soon as the
 * launch is made, so the save may still be running afterwards, and no result or failure comes back
 * to the caller.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Stores a downloaded theme for the details screen (the save mode of ThemeDetailsTask), on ioScope (the IO dispatcher). */
public final class SaveDownloadedThemeTask extends Lambda implements Function0 {
    public final ThemeDetailsActivity activity;
    public final DownloadedThemeEntity theme;

    public SaveDownloadedThemeTask(ThemeDetailsActivity activity, DownloadedThemeEntity theme) {
        super(0);
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SaveDownloadedThemeCoroutine(activity, theme, null), 3);
        return Unit.INSTANCE;
    }
}
