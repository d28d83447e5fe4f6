/*
 * Listener for keyboard events: key presses, shift and modifier changes, text and cursor changes,
 * cleared suggestions, page refreshes, and a visibility query.
 */
package com.selrabex.fotoaikeyboard.binding5;

import com.selrabex.fotoaikeyboard.common.AppContextProvider;

public interface KeyboardCallback {
    void onShiftStateChanged(int code, boolean enabled);

    void onKeyEvent(int code, int extra, String text, boolean flag);

    /**
     * An interface field is implicitly public static final, so every implementer shares this one
     * provider instance.
     */
    AppContextProvider DEFAULT_PROVIDER = new AppContextProvider(19);

    void onModifierChanged(int code, boolean enabled);

    void onKeyPressed(int code);

    void onTextChanged(String text);

    void onCursorMoved(int position);

    void onSuggestionsCleared();

    void onPageRefresh();

    boolean isKeyboardVisible();
}
