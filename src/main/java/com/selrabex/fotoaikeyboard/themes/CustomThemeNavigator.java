/*
 * Stateless static entry point; the private constructor prevents instances, and the call only
 * forwards both arguments to Navigator.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.navigation.Navigator;

/** The home drawer's "create custom theme" entry: opens the theme creator (DIY screen). */
public final class CustomThemeNavigator {
    private CustomThemeNavigator() {
    }

    /** Opens the creator for a new theme, or with isEdit for the theme being edited. */
    public static void openCreator(Activity activity, boolean isEdit) {
        Navigator.openCustomThemeCreator(activity, isEdit);
    }
}
