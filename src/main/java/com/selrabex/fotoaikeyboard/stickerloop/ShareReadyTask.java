/*
 * Moves the download dialog from its downloading state to its ready state by changing the title
 * and swapping which row is visible.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;

/**
 * Run on the UI thread once the sticker pack is downloaded: the share dialog's title says so,
 * the progress row is hidden and the share button shown.
 */
public final class ShareReadyTask implements Runnable {
    public final DownloadStickerDialogBinding binding;
    public final StickerShareDialog dialog;

    public ShareReadyTask(DownloadStickerDialogBinding binding, StickerShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        binding.textDownload.setText(dialog.getContext().getString(R.string.download_successfully));
        // GONE rather than INVISIBLE frees the progress row's space in the layout, so it does not
        // leave a gap above the share button.
        binding.incProgressLayout.getRoot().setVisibility(View.GONE);
        binding.btnShareNow.setVisibility(View.VISIBLE);
    }
}
