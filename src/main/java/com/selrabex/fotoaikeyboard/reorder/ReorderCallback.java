/*
 * Handles drag reordering of face stickers in a RecyclerView through the SwipeCallback base.
 * Dragging is allowed only while the RecyclerView's FaceStickerAdapter reports isLoading as true.
 * onMove then reorders that adapter's stickerModels list in place and tells the adapter which item
 * moved. It also reports the positions and the list through the adapter's onMenuClick callback.
 */
package com.selrabex.fotoaikeyboard.reorder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.touch.SwipeCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;

import java.util.Collections;
import java.util.List;

public final class ReorderCallback extends SwipeCallback {
   public final FaceStickerAdapter reorderAdapter;

   public ReorderCallback(FaceStickerAdapter reorderAdapter) {
      this.reorderAdapter = reorderAdapter;
   }

   @Override
   public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      // The flags come from the RecyclerView's current adapter, not from reorderAdapter; with any
      // other adapter type, loading stays null and the check below throws.
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      FaceStickerAdapter faceStickerAdapter = null;
      if (adapter instanceof FaceStickerAdapter) {
         faceStickerAdapter = (FaceStickerAdapter) adapter;
      }

      Boolean loading = null;
      if (faceStickerAdapter != null) {
         loading = faceStickerAdapter.isLoading;
      }
      Intrinsics.checkNotNull(loading);
      // 3 allows dragging up and down, 0 disables dragging
      return loading.booleanValue() ? makeMovementFlags(3, 0) : makeMovementFlags(0, 0);
   }

   @Override
   public final void clearView(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      FaceStickerAdapter stickerAdapter = this.reorderAdapter;
      if (stickerAdapter != null) {
         int from = viewHolder.getAbsoluteAdapterPosition();
         int to = target.getAbsoluteAdapterPosition();
         List list = stickerAdapter.stickerModels;
         if (list != null) {
            // Move the item step by step so the others keep their order
            if (from < to) {
               for (int i = from; i < to; i++) {
                  Collections.swap(list, i, i + 1);
               }
            } else {
               for (int i = from; i > to; i--) {
                  Collections.swap(list, i, i - 1);
               }
            }
         }

         // The adapter is notified even when stickerModels is null, and the listener receives the
         // list as it is after the move.
         stickerAdapter.notifyItemMoved(from, to);
         Integer fromPosition = from;
         Integer toPosition = to;
         List movedList = stickerAdapter.stickerModels;
         stickerAdapter.onMenuClick.invoke(fromPosition, toPosition, movedList);
      }

      // The move is always reported as accepted, even when no adapter was given.
      return true;
   }
}
