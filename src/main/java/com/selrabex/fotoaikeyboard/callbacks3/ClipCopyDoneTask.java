/*
 * Runs after a clipboard item action to bring the panel and keyboard back in step. It reloads the
 * history through the panel's controller when there is one. It then reaches the main keyboard
 * binding through the editor's font panel controller and compares the item's text with textFourth,
 * changing visibility on a match. Finally it clicks headerLayout, so the row's own click handling
 * runs after the reload was requested.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * After a clipboard item's action: reloads the history, hides the keyboard's clipboard suggestion
 * when it shows this item's text, and taps the item row.
 */
public final class ClipCopyDoneTask implements Function0<Unit> {
    public final ClipboardPanel clipboardPanel;
    public final ClipboardItem clipboardItem;
    public final ScreenLayoutBinding binding;

    public ClipCopyDoneTask(ClipboardPanel clipboardPanel, ClipboardItem clipboardItem, ScreenLayoutBinding binding) {
        this.clipboardPanel = clipboardPanel;
        this.clipboardItem = clipboardItem;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        ClipboardPanel clipboardPanel = this.clipboardPanel;
        // The controller is read once into a local, so the null check and the call use the same
        // reference.
        ClipboardViewModel clipboardController = clipboardPanel.clipboardController;
        // A missing controller only skips the reload; the rest of the branch still runs.
        if (clipboardController != null) {
            clipboardController.loadClipboardItems();
        }
        KeyboardEditor keyboardEditor = clipboardPanel.keyboardEditor;
        // Throws if the panel has no editor, before anything on screen changes.
        Intrinsics.checkNotNull(keyboardEditor);
        // getContent must not return null here, since equalsIgnoreCase is called on it.
        String content = this.clipboardItem.getContent();
        // Two unchecked casts: fontPanel must be a FontPanelController and its extraView a
        // MainKeyboardBinding, or a ClassCastException is thrown.
        MainKeyboardBinding keyboardBinding = (MainKeyboardBinding) ((FontPanelController) keyboardEditor.fontPanel).viewHolder.extraView;
        // The match ignores case, so "Hello" on the clipboard matches "hello" in
        // textFourth.
        if (content.equalsIgnoreCase(keyboardBinding.textFourth.getText().toString())) {
            // 0 and 8 are View.VISIBLE and View.GONE. layoutTwelfth is shown only while
            // linearContainer is not visible, then textFourth is hidden.
            if (keyboardBinding.linearContainer.getVisibility() != 0) {
                keyboardBinding.layoutTwelfth.setVisibility(0);
            }
            keyboardBinding.textFourth.setVisibility(8);
        }
        // This click runs on every call, whether or not the text matched.
        this.binding.headerLayout.performClick();
        return Unit.INSTANCE;
    }
}
