/*
 * findInputMethodInfo is static and uses only the manager it is given, so it works without an
 * instance; an instance only carries the service passed to it.
 */
package com.selrabex.fotoaikeyboard.ime;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

/**
 * Finds the enabled voice input method (one with a subtype of mode "voice") that the keyboard's
 * microphone button switches to, and holds the service that switches.
 */
public final class InputMethodHelper {
    public final InputMethodService service;

    /** kind is the caller's task number (28: voice input switch); it selects nothing here. */
    public InputMethodHelper(InputMethodService service, int kind) {
        this.service = service;
    }

    /** The first enabled input method offering a voice subtype, or null. */
    public static InputMethodInfo findInputMethodInfo(InputMethodManager manager) {
        // A null manager gives null, the same result as having no voice method enabled.
        if (manager == null) {
            return null;
        }
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            for (int i = 0; i < info.getSubtypeCount(); i++) {
                InputMethodSubtype subtype = info.getSubtypeAt(i);
                // The literal on the left keeps a subtype whose mode is null from throwing. The
                // first match ends both loops, so the order of the enabled list decides which
                // method wins.
                if ("voice".equals(subtype.getMode())) {
                    return info;
                }
            }
        }
        return null;
    }
}
