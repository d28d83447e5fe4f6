/*
 * Lays the update panel over the key area and reveals its labels. Every view comes from the
 * controller's viewHolder.extraView, which must hold a MainKeyboardBinding, and run casts and
 * reads it afresh for each step. The model's isImmediate decides whether the cancel label is
 * shown. Each shown label gets its own ViewUtils.animateIn callback: FontPanelCallback with 1 for
 * the cancel label, and OpenHomeAction with the context for the action label. Because run reads
 * layoutThird's size, it must run after that view's layout pass.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.OpenHomeAction;
import com.selrabex.fotoaikeyboard.binding5.FontPanelCallback;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;

/**
 * Shows the keyboard's app-update dialog over the keys once they are laid out: the dialog takes
 * the key area's size, and its cancel label shows only for an update that is not immediate.
 */
public final class UpdateDialogTask implements Runnable {
    public final FontPanelController fontPanelController;
    public final RCAppRedirectorModel rCAppRedirectorModel;
    public final Context context;

    public UpdateDialogTask(FontPanelController fontPanelController, RCAppRedirectorModel rCAppRedirectorModel, Context context) {
        this.fontPanelController = fontPanelController;
        this.rCAppRedirectorModel = rCAppRedirectorModel;
        this.context = context;
    }

    @Override
    public final void run() {
        // Example: if layoutThird measures 1080 by 700 pixels, the panel is given 1080 by 700.
        MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) fontPanelController.viewHolder.extraView;
        // The panel copies the current size of layoutThird before it is made VISIBLE (0),
        // so it appears at that size. If layoutThird has not been laid out yet, both sizes
        // are 0.
        mainKeyboardBinding.layoutEighteenth.getLayoutParams().height = mainKeyboardBinding.layoutThird.getHeight();
        ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.getLayoutParams().width = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getWidth();
        ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.setVisibility(0);
        // In immediate mode the label is GONE (8) and is not animated. The action label
        // below is shown and animated in either mode.
        if (rCAppRedirectorModel.isImmediate()) {
            ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(8);
        } else {
            ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(0);
            ViewUtils.animateIn(((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth, new FontPanelCallback(fontPanelController, 1));
        }
        ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth.setVisibility(0);
        ViewUtils.animateIn(((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth, new OpenHomeAction(fontPanelController, context));
    }
}
