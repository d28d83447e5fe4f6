/*
 * Builds a single PreferenceStore the first time one is asked for and returns that same store on
 * every later call. It passes the application context to the factory, so the store is not tied to
 * the activity that asked first.
 */
package com.selrabex.fotoaikeyboard.preference;

import android.content.Context;

import com.example.basemodule.utils.preference.PreferenceStore;
import com.selrabex.fotoaikeyboard.preferences.PreferenceStoreFactory;

/** Hands out the app's one typed preference store (language code, install date, counters). */
public final class PreferenceStoreProvider {
    private static PreferenceStore store;

    private PreferenceStoreProvider() {
    }

    /**
     * Synchronized, so two threads that both find store null cannot each build their own store.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (store == null) {
            store = PreferenceStoreFactory.createStore(context.getApplicationContext());
        }
        return store;
    }

    /**
     * Alias of getInstance that returns the same store.
     */
    public static PreferenceStore getPreferenceStore(Context context) {
        return getInstance(context);
    }
}
