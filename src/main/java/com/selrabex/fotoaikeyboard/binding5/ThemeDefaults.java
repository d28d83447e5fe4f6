/*
 * Holds one shared ClipboardPrefs2, created once with argument 19, as a constant.
 */
package com.selrabex.fotoaikeyboard.binding5;

import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;

public interface ThemeDefaults {
    ClipboardPrefs2 defaults = new ClipboardPrefs2(19);
}
