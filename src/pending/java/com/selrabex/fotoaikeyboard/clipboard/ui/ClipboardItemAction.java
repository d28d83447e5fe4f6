/*
 * Runs one of two actions on a single clipboard item against the ClipboardModel held by a
 * ClipboardView. It is a zero-argument Kotlin function object. Calling invoke always delegates to
 * performAction and returns NoResult.INSTANCE. In mode 0 it toggles the item's flag through
 * updateClip. In any other mode it queues a ClipTask for the item's id on TaskRunner. Both modes
 * do nothing when the view has no model.
 */
package com.selrabex.fotoaikeyboard.clipboard.ui;

import com.selrabex.clipboard.models.ClipboardItem;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.helpers.TaskRunner;
import com.selrabex.fotoaikeyboard.results.NoResult;
import kotlin.jvm.internal.Lambda;

public final class ClipboardItemAction extends Lambda implements Function0 {
    public final int mode;
    public final ClipboardView clipboardView;
    public final ClipboardItem clipItem;

    public ClipboardItemAction(ClipboardView clipboardView, ClipboardItem clipboardItem, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = i;
        this.clipboardView = clipboardView;
        this.clipItem = clipboardItem;
    }

    @Override
    public final Object invoke() {
        NoResult result = NoResult.INSTANCE;
        // Both branches behave the same; the mode only changes what performAction does.
        switch (this.mode) {
            case 0:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    public final void performAction() {
        // Fallback flag value, used when the computed flag is null.
        int i = 0;
        ClipboardItem item = this.clipItem;
        ClipboardView clipboardView = this.clipboardView;
        switch (this.mode) {
            case 0: {
                ClipboardModel model = clipboardView.listener;
                if (model != null) {
                    int id = item.getId();
                    // Flags 0 and 2 become 1; any other flag becomes 0
                    Integer flag = 1;
                    if (item.getFlag() != 0 && item.getFlag() != 2) {
                        flag = null;
                    }
                    // Example: an item with flag 2 is sent as flag 1; an item with flag 1 is sent
                    // as 0. Its id and content are passed unchanged.
                    model.updateClip(id, flag != null ? flag.intValue() : i, item.getContent());
                }
                return;
            }
            default: {
                ClipboardModel model = clipboardView.listener;
                if (model != null) {
                    int id = item.getId();
                    // The item is handed to TaskRunner as a ClipTask rather than changed on the
                    // model here.
                    TaskRunner.run(new ClipTask(id, 0, model));
                }
                return;
            }
        }
    }
}
