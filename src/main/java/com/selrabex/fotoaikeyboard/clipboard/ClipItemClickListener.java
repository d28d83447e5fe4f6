/*
 * A one-argument callback that receives a View and runs one of three actions on a clipboard item,
 * chosen by caseIndex: type the item's text into the current input field, or hand a
 * ClipItemActionLambda to CoroutineScopes.launchInScope together with a follow-up task that uses
 * the same panel and binding.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.callbacks3.ClipReloadTask;
import com.selrabex.fotoaikeyboard.callbacks3.ClipCopyDoneTask;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;

public final class ClipItemClickListener extends Lambda implements Function1 {
    /**
     * 0 commits the text, 1 launches action case 0 followed by ClipReloadTask, and any other value
     * launches action case 1 followed by ClipCopyDoneTask.
     */
    public final int caseIndex;
    public final ScreenLayoutBinding binding;
    public final ClipboardItem item;
    public final ClipboardPanel viewModel;

    public ClipItemClickListener(ClipboardPanel clipboardPanel, ClipboardItem clipboardItem, ScreenLayoutBinding screenLayoutBinding, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = clipboardPanel;
        this.item = clipboardItem;
        this.binding = screenLayoutBinding;
    }

    public final void onClick(View view) {
        ScreenLayoutBinding screenLayoutBinding = this.binding;
        ClipboardItem clipboardItem = this.item;
        ClipboardPanel clipboardPanel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                KeyboardEditor keyboardEditor = clipboardPanel.keyboardEditor;
                // Without an editor the text is skipped, but the header click below still runs;
                // commitText with cursor position 1 puts the cursor just after the inserted text.
                if (keyboardEditor != null) {
                    ((FontPanelController) keyboardEditor.fontPanel).latinIme.getCurrentInputConnection().commitText(clipboardItem.getContent(), 1);
                }
                screenLayoutBinding.headerLayout.performClick();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Action case 0 calls insertClipboardItem with 1 for items whose flag is 0 or 2,
                // and with 0 for any other flag.
                CoroutineScopes.launchInScope(new ClipItemActionLambda(clipboardPanel, clipboardItem, 0), new ClipReloadTask(clipboardPanel, screenLayoutBinding));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                CoroutineScopes.launchInScope(new ClipItemActionLambda(clipboardPanel, clipboardItem, 1), new ClipCopyDoneTask(clipboardPanel, clipboardItem, screenLayoutBinding));
                return;
        }
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) view);
                return Unit.INSTANCE;
            case 1:
                onClick((View) view);
                return Unit.INSTANCE;
            default:
                onClick((View) view);
                return Unit.INSTANCE;
        }
    }
}
