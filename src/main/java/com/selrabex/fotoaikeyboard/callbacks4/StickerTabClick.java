/*
 * Handles a tap on a tab in the AI sticker panel by moving the panel's pager to the same index,
 * with no smooth scroll.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Tap on a sticker pack tab of the keyboard's AI sticker panel: the pager jumps to that page. */
public final class StickerTabClick extends Lambda implements Function2 {
    public final AiStickerPanel panel;

    public StickerTabClick(AiStickerPanel panel) {
        super(2);
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The tab index is used directly as the page index, so tabs and pager pages must stay in
        // the same order.
        int tabIndex = ((Number) arg0).intValue();
        ((ViewPager2) this.panel.binding.pager).setCurrentItem(tabIndex, false);
        return Unit.INSTANCE;
    }
}
