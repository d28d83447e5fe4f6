/*
 * Callbacks the keyboard view implements so that timers and trackers can redraw a key and show,
 * update or hide its preview.
 */
package com.selrabex.fotoaikeyboard.preview;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;

/** What the key timers and pointer trackers ask of the keyboard view: key redraws and the key preview. */
public interface KeyboardViewHost {
    void invalidateKey(KeyTarget key);

    void updateKeyPreview(KeyTarget key, boolean showPreview);

    void dismissKeyPreview(KeyTarget key);
}
