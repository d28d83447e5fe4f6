/*
 * Builds everything before showing: it inflates the layout without a parent, binds the views by
 * id, stores the new dialog in panel.dialog and sets the layout rules for the orientation. It then
 * configures the window, points the IME's text at the field, applies colours and click handlers,
 * and calls show last. The vertical offset depends on the root's height, so it is computed once
 * before show and again from a post after layout. Save goes to ClickCallback kind 15 with the
 * binding and panel.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.databinding.DialogInsertToPinBinding;
import com.selrabex.fotoaikeyboard.dialog2.DismissListenerAdapter;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.metrics.KeyboardMetrics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

import kotlin.Unit;

/**
 * Opens the clipboard panel's "add an item" dialog over the keyboard (MultiTaskRunnable kind 11).
 * The dialog is attached to the keyboard's window through the anchor's token and sits with its
 * bottom on the keyboard's top; keystrokes go into its field while it is open (DismissListenerAdapter
 * kind 3 undoes that). In portrait the buttons sit below the field, in landscape beside it. A DIY
 * theme (isFirstLoad) gets black text on white, any other theme the panel's colours. Without a
 * window token nothing is shown.
 */
public final class ClipboardPinDialogTask implements Runnable {
    public final ClipboardPanel panel;
    public final View anchor;

    public ClipboardPinDialogTask(ClipboardPanel panel, View anchor) {
        this.panel = panel;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        // Checked before anything is inflated or stored, so a detached anchor leaves panel.dialog
        // and the IME untouched.
        if (anchor.getWindowToken() == null) return;
        Context context = panel.context;
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.dialog_insert_to_pin, null, false);
        DialogInsertToPinBinding binding = new DialogInsertToPinBinding(root, ViewBindings.require(root, R.id.bottomLine),
                ViewBindings.require(root, R.id.edtAddNewItem), ViewBindings.require(root, R.id.llDialogBtn),
                ViewBindings.require(root, R.id.rlMain), ViewBindings.require(root, R.id.tvCancel),
                ViewBindings.require(root, R.id.tvSave), ViewBindings.require(root, R.id.tvTitle));
        Dialog dialog = new Dialog(context);
        // Replaced on every run, so the panel only holds the most recent dialog.
        panel.dialog = dialog;
        dialog.setContentView(root);

        RelativeLayout.LayoutParams buttons = (RelativeLayout.LayoutParams) binding.llDialogBtn.getLayoutParams();
        RelativeLayout.LayoutParams field = (RelativeLayout.LayoutParams) binding.edtAddNewItem.getLayoutParams();
        field.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        if (AppUtilsKt.isPortrait(context)) {
            buttons.addRule(RelativeLayout.BELOW, binding.bottomLine.getId());
        } else {
            // Landscape: the button row aligns with the divider's bottom at the end edge, and the
            // divider gets the clipboard_edt_bottom_margin dimension below it.
            buttons.addRule(RelativeLayout.ALIGN_BOTTOM, binding.bottomLine.getId());
            buttons.addRule(RelativeLayout.ALIGN_PARENT_END);
            field.addRule(RelativeLayout.START_OF, binding.llDialogBtn.getId());
            ((RelativeLayout.LayoutParams) binding.bottomLine.getLayoutParams()).bottomMargin =
                    context.getResources().getDimensionPixelSize(R.dimen.clipboard_edt_bottom_margin);
        }
        // The params were edited in place; setting them back makes each view take the new rules.
        // The divider's margin applies on the first layout.
        binding.edtAddNewItem.setLayoutParams(field);
        binding.llDialogBtn.setLayoutParams(buttons);
        // Back presses and outside touches are both ignored, so the dialog closes only through a
        // dismiss call such as Cancel's.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // getAttributes returns the window's own attributes object, so the addFlags and setFlags
        // calls below also write into params before it is set back.
        WindowManager.LayoutParams params = window.getAttributes();
        // The anchor's token attaches the dialog to the keyboard's window, which a service without
        // an activity token needs for any dialog.
        params.token = anchor.getWindowToken();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int keyboardHeight = KeyboardMetrics.getKeyboardHeight(context);
        // With top gravity, y counts down from the top. A keyboard height of 800 and a dialog 300
        // px high give y = 500; a dialog taller than the keyboard height is clamped to 0.
        params.y = Math.max(0, keyboardHeight - root.getHeight());
        // Assignment clears the flags held so far and leaves local focus mode as the base that the
        // flag calls below add to.
        params.flags = WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE;
        params.dimAmount = 0.5f;
        // The root has no height before layout; once laid out the dialog is placed again.
        root.post(() -> {
            params.y = Math.max(0, keyboardHeight - root.getHeight());
            window.setAttributes(params);
        });
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A non-focusable window leaves input focus with the app being typed into, so the keyboard
        // stays attached to it; the field gets its text through the input connection override set
        // next.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setAttributes(params);

        LatinIME ime = panel.keyboardEditor.fontPanel.latinIme;
        ime.setInputConnectionOverridden(true);
        ime.inputConnectionCache.attachText(binding.edtAddNewItem);
        binding.edtAddNewItem.requestFocus();
        dialog.setOnDismissListener(new DismissListenerAdapter(panel, 3));

        int textColor = panel.isFirstLoad ? Color.BLACK : panel.normalColor;
        binding.tvTitle.setTextColor(textColor);
        binding.rlMain.getBackground().setTint(panel.isFirstLoad ? Color.WHITE : panel.uncheckedTintColor);
        binding.edtAddNewItem.setTextColor(textColor);
        binding.edtAddNewItem.setHintTextColor(textColor);
        binding.bottomLine.setBackgroundColor(textColor);
        binding.tvCancel.setTextColor(textColor);
        binding.tvSave.setTextColor(textColor);
        ViewUtils.setSafeClickListener(binding.tvCancel, view -> {
            // Cancel only dismisses; the dismiss listener set above still runs.
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        ViewUtils.setSafeClickListener(binding.tvSave, new ClickCallback(15, binding, panel));
        dialog.show();
    }
}
