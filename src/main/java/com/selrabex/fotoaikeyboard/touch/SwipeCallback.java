/*
 * Base ItemTouchHelper callback with an empty swipe handler and a one-argument clearView hook for
 * subclasses.
 */
package com.selrabex.fotoaikeyboard.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-only ItemTouchHelper callback base: rows are never swiped, and when a drag ends the row
 * alone is handed to clearView(ViewHolder).
 */
public abstract class SwipeCallback extends ItemTouchHelper.Callback {
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Subclasses allow no swipe directions, so the helper never calls this.
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The framework's clearView runs first and resets the row's drag state, then the hook
        // runs, so subclasses see a settled row.
        super.clearView(recyclerView, viewHolder);
        clearView(viewHolder);
    }

    /**
     * Empty by default, so overriding it is optional.
     */
    public void clearView(RecyclerView.ViewHolder viewHolder) {
    }
}
