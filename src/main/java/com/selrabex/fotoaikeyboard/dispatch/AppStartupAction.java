/*
 * The two steps run in this order on every call, with no guard against a second call. appHolder
 * must really be the MyApp instance, because the cast in the first step throws ClassCastException
 * otherwise.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.startup.AppStartupTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the application's start data is loaded: applies the saved app language off the main
 * thread and registers the ad id maps with the ad controller.
 */
public final class AppStartupAction implements Function0<Unit> {
    public final AppHolder appHolder;

    public AppStartupAction(AppHolder appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public Unit invoke() {
        ThemeDownloadHelper.deferOnMainThread(new AppStartupTask((MyApp) appHolder, 2));
        // Runs right after the language task is handed to deferOnMainThread.
        AdDisplayHelper.initAdModules(appHolder);
        return Unit.INSTANCE;
    }
}
