package com.selrabex.fotoaikeyboard.runnables;

import android.app.Dialog;
import android.view.View;

import com.selrabex.fotoaikeyboard.databinding.LayoutHomeToolbarBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

/**
 * Work the home screen posts for later, chosen by kind: 14 dismisses the ad loading dialog
 * (target) if it still shows; 15 bounces the sticker search bar of the home toolbar (target) in.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            Dialog dialog = (Dialog) target;
            // Failures from isShowing or dismiss are printed and swallowed.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        } else if (kind == 15) {
            View bar = ((LayoutHomeToolbarBinding) target).clSearchSticker;
            bar.getWidth();
            ViewUtils.bounceIn(bar);
        }
    }
}
