/*
 * Implements ClipboardItemListener by passing each clip-row action, with the same flag and item,
 * unchanged to the section adapter's itemListener, which is the second ClipboardPanel given to
 * that adapter.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.clipboardcallback.ClipboardItemListener;

public final class ClipboardItemForwarder implements ClipboardItemListener {
    public final ClipboardSectionAdapter adapter;

    public ClipboardItemForwarder(ClipboardSectionAdapter clipboardSectionAdapter) {
        this.adapter = clipboardSectionAdapter;
    }

    @Override
    public final void onClipboardItemAction(boolean z, ClipboardItem clipboardItem) {
        this.adapter.itemListener.onClipboardItemAction(z, clipboardItem);
    }
}
