/*
 * Each call reads panel.stickerPagerAdapter afresh, so an adapter set after this object was
 * created is still the one refreshed, and the call always returns Unit.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Rebinds the first sticker page (the recent stickers) once a sticker was sent; no pager, no-op. */
public final class StickerPageRefreshAction implements Function0<Unit> {
    public final AiStickerPanel panel;

    public StickerPageRefreshAction(AiStickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public Unit invoke() {
        StickerPageAdapter adapter = panel.stickerPagerAdapter;
        if (adapter != null) {
            adapter.refreshFirstItem();
        }
        return Unit.INSTANCE;
    }
}
