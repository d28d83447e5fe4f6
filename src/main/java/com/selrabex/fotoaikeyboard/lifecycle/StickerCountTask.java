package com.selrabex.fotoaikeyboard.lifecycle;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;

/**
 * Shows which sticker of the preview dialog is centred, one-based: position 2 of 5 stickers
 * reads 3 and 5 in R.string.sticker_count; a null sticker list counts as 0.
 */
public final class StickerCountTask implements Runnable {
    public final AppCompatTextView title;
    public final StickerPreviewDialog dialog;
    public final int position;

    public StickerCountTask(AppCompatTextView title, StickerPreviewDialog dialog, int position) {
        this.title = title;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void run() {
        int count = dialog.stickers != null ? dialog.stickers.size() : 0;
        title.setText(String.format(ResourceUtils.getString(dialog.activity, R.string.sticker_count), position + 1, count));
    }
}
