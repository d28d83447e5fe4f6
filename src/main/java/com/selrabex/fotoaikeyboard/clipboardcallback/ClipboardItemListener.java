/*
 * Callback receiving a clipboard item together with a boolean flag.
 */
package com.selrabex.fotoaikeyboard.clipboardcallback;

import com.selrabex.clipboard.models.ClipboardItem;

public interface ClipboardItemListener {
    void onClipboardItemAction(boolean flag, ClipboardItem clipboardItem);
}
