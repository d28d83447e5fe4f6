/*
 * Requests a reload of the clipboard history when the panel has a controller, then always clicks
 * headerLayout. The click is not skipped when the controller is missing, so the row reacts even
 * without a reload.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reloads the clipboard history and taps the panel's item row (ActionTask kind 22). */
public final class ClipReloadTask implements Function0<Unit> {
    public final ClipboardPanel panel;
    public final ScreenLayoutBinding binding;

    public ClipReloadTask(ClipboardPanel panel, ScreenLayoutBinding binding) {
        this.panel = panel;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // The controller is read once when the task runs, into a local used for both the null
        // check and the call.
        ClipboardViewModel clipboardViewModel4 = panel.clipboardController;
        if (clipboardViewModel4 != null) {
            clipboardViewModel4.loadClipboardItems();
        }
        binding.headerLayout.performClick();
        return Unit.INSTANCE;
    }
}
