/*
 * Joins a ReorderCallback to the SwipeCallback base: movement flags and moves go to the
 * ReorderCallback built around the adapter, while swipe and end-of-drag handling come from
 * SwipeCallback.
 */
package com.selrabex.fotoaikeyboard.touch;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import com.selrabex.fotoaikeyboard.reorder.ReorderCallback;

/**
 * Drag-to-reorder for the profile sticker list; hands on to reorder.ReorderCallback, which moves
 * the adapter's items and reports the move.
 */
public final class StickerTouchCallback extends SwipeCallback {
    private final ReorderCallback reorder;

    /**
     * The adapter is handed only to ReorderCallback; this class keeps no other reference to it.
     */
    public StickerTouchCallback(FaceStickerAdapter adapter) {
        this.reorder = new ReorderCallback(adapter);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return reorder.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The result is returned unchanged because ItemTouchHelper uses it to decide whether the
        // move took place and the drag goes on from the new position.
        return reorder.onMove(recyclerView, viewHolder, target);
    }
}
