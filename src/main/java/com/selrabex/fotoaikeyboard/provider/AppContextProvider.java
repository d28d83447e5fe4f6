/*
 * Gives static access to the app object. init copies MyApp.instance into ApplicationHolder once,
 * and the context getters prefer that holder and fall back to MyApp.instance.
 */
package com.selrabex.fotoaikeyboard.provider;

import android.content.Context;

import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder;

/** Hands out the running application (MyApp) and its context to code that has no context. */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    /** Records the running MyApp as the application for code that has no context of its own. */
    public void init() {
        // Only a call made while the holder is empty writes it; an application already stored is
        // kept.
        if (ApplicationHolder.application == null) {
            ApplicationHolder.application = MyApp.instance;
        }
    }

    public static MyApp getApp() {
        return MyApp.instance;
    }

    public static MyApp getAppInstance() {
        return MyApp.instance;
    }

    public static Context getAppContext() {
        // Before init runs the holder is null, so the result is whatever MyApp.instance holds at
        // that moment.
        return ApplicationHolder.application != null ? ApplicationHolder.application : MyApp.instance;
    }

    public static Context getContext() {
        return getAppContext();
    }
}
