/*
 * Maps an editor's EditorInfo to the enter key's action; the no-enter flag outranks a label, which
 * outranks the action bits.
 */
package com.selrabex.fotoaikeyboard.latinutil;

import android.view.inputmethod.EditorInfo;

/** Reads the enter key's action from an editor's EditorInfo, as Android's stock keyboard does. */
public final class EditorInfoUtils {
    /** Stands for an editor that names its own action label; the action is then its actionId. */
    public static final int IME_ACTION_CUSTOM_LABEL = 256;

    /**
     * EditorInfo.IME_ACTION_NONE when the editor asks for no enter action, IME_ACTION_CUSTOM_LABEL
     * when it gives an action label, else the action in its imeOptions.
     */
    public static int getImeAction(EditorInfo editorInfo) {
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            return EditorInfo.IME_ACTION_NONE;
        }
        if (editorInfo.actionLabel != null) {
            return IME_ACTION_CUSTOM_LABEL;
        }
        // The mask keeps only the low byte, 0 to 255, so IME_ACTION_CUSTOM_LABEL at 256 never
        // equals a masked action.
        return editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }
}
