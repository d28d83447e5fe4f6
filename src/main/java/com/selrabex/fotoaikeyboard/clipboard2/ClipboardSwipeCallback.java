/*
 * Turns a swipe on a clipboard row into a delete. The item leaves the adapter's list and the
 * RecyclerView at once, and a coroutine task then removes it, with a refresh action attached.
 * Allowed directions come from the mutable dragDirs and swipeDirs bit flags, and onMove always
 * returns false, so drags never reorder rows.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.callbacks3.ClipDeleteTask;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardItemViewHolder;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dispatch.ClipboardRefreshAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class ClipboardSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * ItemTouchHelper direction flags, passed straight to makeMovementFlags. Both start at 0,
     * which allows neither dragging nor swiping until they are set.
     */
    public int dragDirs;
    public int swipeDirs;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(this.dragDirs, this.swipeDirs);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return false;
    }

    // Removes the swiped clipboard item from the list and hands its deletion to a background task.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Holders of other types are ignored and their rows stay in place.
        if (viewHolder instanceof ClipboardItemViewHolder) {
            ClipboardItemViewHolder viewHolder2 = (ClipboardItemViewHolder) viewHolder;
            int adapterPosition = viewHolder2.getBindingAdapterPosition();
            ClipboardContentAdapter clipboardContentAdapter = viewHolder2.owner;
            // Read before removal so the deletion task receives the exact item that was swiped.
            Object obj = clipboardContentAdapter.clipboardItems.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ClipboardItem clipboardItem = (ClipboardItem) obj;
            clipboardContentAdapter.clipboardItems.remove(adapterPosition);
            // Notified after the list change so the adapter's item count matches its data.
            clipboardContentAdapter.notifyItemRemoved(adapterPosition);
            CoroutineScopes.launchInScope(new ClipDeleteTask(clipboardContentAdapter, clipboardItem), new ClipboardRefreshAction(clipboardContentAdapter));
        }
    }
}
