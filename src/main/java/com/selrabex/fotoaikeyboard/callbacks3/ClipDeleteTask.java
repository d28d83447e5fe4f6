/*
 * Builds a ClipboardSuspendAction from the item's id, the constant 0 and the adapter's view model,
 * and invokes it once.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes a swiped-away clip from the clipboard history (ActionTask kind 18). */
public final class ClipDeleteTask implements Function0<Unit> {
    public final ClipboardContentAdapter adapter;
    public final ClipboardItem item;

    public ClipDeleteTask(ClipboardContentAdapter adapter, ClipboardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // The view model is read when the task runs, not captured at construction, so it is
        // whatever the adapter holds at that moment.
        ClipboardViewModel clipboardViewModel = adapter.viewModel;
        int id = item.getId();
        // The delete runs on the caller's thread (launchInScope's IO coroutine), so it is done
        // before the refresh that follows this task reads the list.
        new ClipboardSuspendAction(id, 0, clipboardViewModel).invoke();
        return Unit.INSTANCE;
    }
}
