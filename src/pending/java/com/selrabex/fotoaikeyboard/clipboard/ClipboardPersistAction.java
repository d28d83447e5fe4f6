/*
 * Runs a clipboard entry change through the host's actionCallback when invoked, usually from
 * AsyncExecutor. The constructor's argument order picks the mode: (item, host) gives mode 0 and
 * updates the entry's flag, and (host, item) gives mode 1 and deletes the entry by id. The host's
 * actionCallback must be set before invoke runs.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.example.basemodule.room.db_entities.ClipboardItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClipboardPersistAction extends Lambda implements Function0 {
    public final int mode;
    public final ClipboardItem item;
    public final KeyboardHost host;

    public ClipboardPersistAction(ClipboardItem item, KeyboardHost host) {
        super(0);
        this.mode = 0;
        this.item = item;
        this.host = host;
    }

    public ClipboardPersistAction(KeyboardHost host, ClipboardItem item) {
        super(0);
        this.mode = 1;
        this.host = host;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call persist, which switches on mode itself.
        switch (this.mode) {
            case 0:
                persist();
                return unit;
            default:
                persist();
                return unit;
        }
    }

    // Mode 0 toggles the item's flag (0 or 2 becomes 1, anything else becomes 0); other modes delete the item.
    public final void persist() {
        int i = this.mode;
        ClipboardItem clipboardItem = this.item;
        KeyboardHost keyboardHost = this.host;
        switch (i) {
            case 0:
                // Example: flag 2 leads to updateItem(id, 1, …), while flag 1 leads to
                // updateItem(id, 0, …).
                if (clipboardItem.getFlag() == 0 || clipboardItem.getFlag() == 2) {
                    ItemActionCallback itemActionCallback = keyboardHost.actionCallback;
                    Intrinsics.checkNotNull(itemActionCallback);
                    // The entry's current content and icon are passed along unchanged, so only the
                    // flag value differs.
                    itemActionCallback.updateItem(clipboardItem.getId(), 1, clipboardItem.getContent(), clipboardItem.getIcon());
                    return;
                }
                ItemActionCallback itemActionCallback2 = keyboardHost.actionCallback;
                Intrinsics.checkNotNull(itemActionCallback2);
                itemActionCallback2.updateItem(clipboardItem.getId(), 0, clipboardItem.getContent(), clipboardItem.getIcon());
                return;
            default:
                ItemActionCallback itemActionCallback3 = keyboardHost.actionCallback;
                Intrinsics.checkNotNull(itemActionCallback3);
                // Only the id is needed to delete the entry.
                itemActionCallback3.deleteItem(clipboardItem.getId());
                return;
        }
    }
}
