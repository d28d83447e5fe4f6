/*
 * Switches a download dialog to its finished state when run. It touches views, so it must run on
 * the main thread.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

/**
 * Shows the finished state of a download dialog (DispatchRunnable kind 1): "downloaded" title,
 * progress row hidden, share button shown, and the tap-to-check hint as description.
 */
public final class DownloadDoneTask implements Runnable {
    public final DownloadStickerDialogBinding binding;
    public final Context context;

    public DownloadDoneTask(DownloadStickerDialogBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void run() {
        // The texts are read from resources when run, so they follow the context's current
        // configuration.
        binding.tvTitle.setText(context.getString(R.string.download_successfully));
        // The progress row is a nested binding, so it is that binding's root view that gets
        // hidden.
        ViewUtils.hide(binding.layoutProgress.getRoot());
        ViewUtils.show(binding.btnShareNow);
        binding.tvDescription.setText(context.getString(R.string.tap_to_check));
    }
}
