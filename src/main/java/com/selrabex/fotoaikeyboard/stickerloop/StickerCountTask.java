/*
 * Writes the one-based position of the opened sticker and the total count into the preview
 * dialog's title view.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.widget.TextView;

import com.foto.ai.keyboard.R;

/**
 * Posted when the sticker preview dialog opens: its title shows the position of the sticker it
 * opened on and the number of stickers, one-based ("3/12" for index 2 of 12).
 */
public final class StickerCountTask implements Runnable {
    public final TextView view;
    public final StickerPreviewDialog dialog;

    public StickerCountTask(TextView view, StickerPreviewDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A null sticker list counts as zero stickers, giving for example "1/0" when
        // initialPosition is 0.
        int total = dialog.stickers != null ? dialog.stickers.size() : 0;
        // sticker_count must hold two integer placeholders, or String.format throws.
        view.setText(String.format(view.getContext().getString(R.string.sticker_count), dialog.initialPosition + 1, total));
    }
}
