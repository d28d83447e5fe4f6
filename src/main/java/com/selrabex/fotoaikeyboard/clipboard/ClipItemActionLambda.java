package com.selrabex.fotoaikeyboard.clipboard;

import com.selrabex.clipboard.models.ClipboardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

public final class ClipItemActionLambda extends Lambda implements Function0 {
    public final int caseIndex;

    public final ClipboardItem item;
    public final ClipboardPanel viewModel;

    public ClipItemActionLambda(ClipboardPanel clipboardPanel, ClipboardItem clipboardItem, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = clipboardPanel;
        this.item = clipboardItem;
    }

    public final void performAction() {
        ClipboardItem clipboardItem = this.item;
        ClipboardPanel clipboardPanel = this.viewModel;
        // Case 0 inserts the item through the controller. Any other caseIndex runs a
        // ClipboardSuspendAction for the item's id. Both do nothing when clipboardController is
        // null.
        switch (this.caseIndex) {
            case 0:
                ClipboardViewModel clipboardController3 = clipboardPanel.clipboardController;
                if (clipboardController3 != null) {
                    int id = clipboardItem.getId();
                    Integer valueOf = Integer.valueOf(1);
                    valueOf.intValue();
                    // The second argument is 1 when the item's flag is 0 or 2, otherwise 0. Flag 2
                    // sends 1; flag 1 sends 0.
                    if (clipboardItem.getFlag() != 0 && clipboardItem.getFlag() != 2) {
                        valueOf = null;
                    }
                    clipboardController3.insertClipboardItem(id, valueOf != null ? valueOf.intValue() : 0, clipboardItem.getContent());
                    return;
                }
                return;
            default:
                ClipboardViewModel clipboardController4 = clipboardPanel.clipboardController;
                if (clipboardController4 != null) {
                    int id = clipboardItem.getId();
                    // The delete runs on the caller's thread (launchInScope's IO coroutine), so it
                    // is done before the reload that follows this action reads the list.
                    new ClipboardSuspendAction(id, 0, clipboardController4).invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches run the same performAction; the switch inside it picks the behaviour.
        switch (this.caseIndex) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }
}
