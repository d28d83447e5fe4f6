/*
 * Edits the params object the list already holds and hands it back, so the list's other
 * constraints and margins stay as they were.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

/**
 * Lets a long sticker grid grow with its content: drops the list's fixed ratio and gives it the
 * constrained width and wrap-content height (the sticker-details mode of DispatchRunnable).
 */
public final class StickerListResizeTask implements Runnable {
    public final StickerDetailActivity activity;

    public StickerListResizeTask(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ThemeDetailsHolder binding = activity.binding;
        if (binding == null || binding.listLayout == null
                || !(binding.listLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.listLayout.getLayoutParams();
        params.dimensionRatio = null;
        // In a ConstraintLayout a width of 0 means match constraints, so the width comes from the
        // list's start and end constraints.
        params.width = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params again requests a new layout; changing the fields alone would not
        // resize the list.
        binding.listLayout.setLayoutParams(params);
    }
}
