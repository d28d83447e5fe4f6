/*
 * Picks the package name that a keyboard event reports, using only the context it is given.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

/** The source named in keyboard menu events. */
public final class IconResolver {
    private IconResolver() {
    }

    /**
     * The source named in keyboard events: the package of the app being typed in when the context
     * is the keyboard service, else this app's package.
     */
    public static String resolveIcon(Context context) {
        // Only a keyboard service context has a current editor; any other context goes straight to
        // its own package name.
        if (context instanceof InputMethodService) {
            EditorInfo editorInfo = ((InputMethodService) context).getCurrentInputEditorInfo();
            // There may be no editor info when no field is bound, and its packageName may be null;
            // either case falls through to the context's package.
            if (editorInfo != null && editorInfo.packageName != null) return editorInfo.packageName;
        }
        return context.getPackageName();
    }
}
