/*
 * The static get and getStore both hand on to the provider of the same simple name in the
 * preference package; the INSTANCE object is not needed to call them.
 */
package com.selrabex.fotoaikeyboard.tasks5;

import android.content.Context;

import com.example.basemodule.utils.preference.PreferenceStore;

/** The companion of PreferenceStore: hands out the app's one typed preference store. */
public final class PreferenceStoreProvider {
    public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider();

    private PreferenceStoreProvider() {
    }

    public static PreferenceStore get(Context context) {
        // The full package name is needed here, because PreferenceStoreProvider alone would mean
        // this class.
        return com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider.getInstance(context);
    }

    public static PreferenceStore getStore(Context context) {
        return get(context);
    }
}
