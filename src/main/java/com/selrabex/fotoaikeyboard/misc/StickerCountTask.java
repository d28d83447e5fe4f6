/*
 * Runnable that writes a one-based position and the sticker total into a text view. It reads the
 * dialog's sticker list when it runs, not when it is created, so a list change between posting and
 * running is reflected.
 */
package com.selrabex.fotoaikeyboard.misc;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;

/**
 * Posted from the sticker preview list's scroll listener: shows which sticker is centered, as
 * "position/total".
 */
public final class StickerCountTask implements Runnable {
    private final AppCompatTextView countView;
    private final StickerPreviewDialog dialog;
    private final int position;

    public StickerCountTask(AppCompatTextView countView, StickerPreviewDialog dialog, int position) {
        this.countView = countView;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void run() {
        // The index is shown one-based: position 2 with 5 stickers shows as 3/5; a null sticker
        // list counts as 0.
        int total = dialog.stickers != null ? dialog.stickers.size() : 0;
        // The sticker_count string must take two integer arguments, position first and total
        // second.
        countView.setText(String.format(
                ResourceUtils.getString(dialog.activity, R.string.sticker_count), position + 1, total));
    }
}
