/*
 * Reaches the view model through the adapter's public field and reloads every item each time it
 * runs, rather than removing only the deleted row.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reloads the clipboard history list once a swiped-away item has been deleted. */
public final class ClipboardRefreshAction implements Function0<Unit> {
    public final ClipboardContentAdapter adapter;

    public ClipboardRefreshAction(ClipboardContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        adapter.viewModel.loadClipboardItems();
        return Unit.INSTANCE;
    }
}
