/*
 * A static facade: each method only forwards its argument to the matching AppNavigator method and
 * returns its answer, adding no checks of its own. The private constructor keeps the class from
 * being instantiated.
 */
package com.selrabex.fotoaikeyboard.keyboard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.navigation.AppNavigator;

/**
 * Keyboard setup state for the home screen: whether this keyboard is enabled and the default input
 * method, and the prompt that takes the user through enabling and selecting it.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static boolean isKeyboardEnabled(Context context) {
        return AppNavigator.isKeyboardEnabled(context);
    }

    public static boolean isKeyboardDefault(Context context) {
        return AppNavigator.isDefaultInputMethod(context);
    }

    /** Opens the input method settings when the keyboard is off, else the input method picker. */
    public static void requestKeyboardActivation(FragmentActivity activity) {
        AppNavigator.enableKeyboardAndPrompt(activity);
    }
}
