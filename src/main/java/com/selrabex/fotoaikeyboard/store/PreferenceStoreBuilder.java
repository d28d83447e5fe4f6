/*
 * Carries the inputs of the typed preference store: preferences is fixed when the builder is made,
 * while handler is a public Object field that whoever builds the store assigns afterwards.
 */
package com.selrabex.fotoaikeyboard.store;

import android.content.SharedPreferences;

/**
 * What the typed preference store is built from: the SharedPreferences it reads and writes, and
 * the value adapter (handler) that converts stored values; the handler stays null until the
 * factory sets its default.
 */
public final class PreferenceStoreBuilder {
    public final SharedPreferences preferences;
    public Object handler;

    public PreferenceStoreBuilder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
