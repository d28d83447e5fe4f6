/*
 * Combines a pure key-code formatter with static view forwards. The view methods do not share one
 * target: show and setOnClick go to views.ViewUtils, while setClickListener, setVisible and hide
 * go to extensions.ViewUtils.
 */
package com.selrabex.fotoaikeyboard.view;

import android.view.View;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the sticker details screen (handing on to views.ViewUtils) and the readable
 * form of a key code used when key specs are printed.
 */
public final class ViewUtils {
    /**
     * Index i names code -(i + 1): -1 is shift, -5 is delete and -14 is languageSwitch. The null
     * at index 6 leaves -7 unnamed.
     */
    private static final String[] CODE_NAMES = {"shift", "capslock", "symbol", "text", "delete", "settings",
            null, "actionNext", "actionPrevious", "emoji", "shiftEnter", "symbolShift", "unspec", "languageSwitch"};

    private ViewUtils() {
    }

    /** Names the keyboard's special codes (-1..-14), enter, space and tab; others become the character or its \\u form. */
    public static String printableCode(int code) {
        if (code < 0 && -code <= CODE_NAMES.length && CODE_NAMES[-code - 1] != null) {
            return CODE_NAMES[-code - 1];
        }
        switch (code) {
            case '\n':
                return "enter";
            case '\t':
                return "tab";
            case ' ':
                return "space";
            default:
                if (code < ' ') {
                    return String.format(Locale.ROOT, "\\u%02X", code);
                }
                // Codes in the Latin-1 range print as themselves: 97 gives "a".
                if (code < 0x100) {
                    return new String(Character.toChars(code));
                }
                if (code < 0x10000) {
                    return String.format(Locale.ROOT, "\\u%04X", code);
                }
                return String.format(Locale.ROOT, "\\U%05X", code);
        }
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.setOnClick(view, onClick);
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.show(view);
    }

    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    public static void setVisible(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setVisible(view, visible);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.hide(view);
    }
}
