/*
 * Reads the host's font adapter and panel layout when it runs, not when it is posted, so the
 * scroll follows the selection at that moment.
 */
package com.selrabex.fotoaikeyboard.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;

/**
 * Kind 28, posted by FontPanelController.scheduleFontRefresh: scrolls the keyboard's insta-font
 * list to the font that is selected in its adapter.
 */
public final class ProgressTicker implements Runnable {
    public final FontPanelController host;
    public final int kind;

    public ProgressTicker(FontPanelController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With either piece missing the run does nothing; secondaryView must be a RecyclerView or
        // the cast throws.
        if (host.fontAdapter != null && host.panelLayout != null) {
            ((RecyclerView) host.panelLayout.secondaryView).scrollToPosition(host.fontAdapter.getSelectedPosition());
        }
    }
}
