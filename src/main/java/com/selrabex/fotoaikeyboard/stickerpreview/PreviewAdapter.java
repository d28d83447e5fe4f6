/*
 * RecyclerView adapter over a list of sticker previews: every position uses the same tile layout,
 * onBindViewHolder loads the preview image and sets a click action, and clicks reach the
 * StickerPreviewPopupHandler as (position, preview). The adapter reads the caller's list directly,
 * so the item count and contents follow that list and nothing is diffed here.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerPreviewPopupHandler;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.List;

import unnamed.ViewInflater;

public final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are cast to ItemStickerDetailsResponse.Data.Preview at bind time and may be null.
     */
    public final List items;

    /**
     * Receives the tile's position and its preview on each click.
     */
    public final Function2 onItemClick;

    public PreviewAdapter(List list, StickerPreviewPopupHandler function2) {
        this.items = list;
        this.onItemClick = function2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreviewViewHolder holder = (PreviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null preview is tolerated: no URL is read from it, the placeholder drawable is still
        // given, and the click lambda receives null.
        ItemStickerDetailsResponse.Data.Preview preview = (ItemStickerDetailsResponse.Data.Preview) this.items.get(i);
        ImageLoadUtils.loadImageWithPlaceholder((AppCompatImageView) holder.binding.primaryView, String.valueOf(preview != null ? preview.getImageUrl() : null), R.drawable.ic_placeholder_1_1);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The bound index i is stored in the lambda and reported as is on click.
        ViewUtils.setOnClickAction(itemView, new PreviewClickLambda(holder.adapter, i, preview));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses sticker_preview_item.
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = ViewInflater.inflate(viewGroup, R.layout.sticker_preview_item, viewGroup, false);
        AppCompatImageView stickerIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.sticker_icon, view);
        // Fails on the first row creation, naming the resource, if the layout no longer contains
        // sticker_icon.
        if (stickerIcon == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sticker_icon));
            throw new NullPointerException(message);
        }
        // The cast requires sticker_preview_item to keep a ConstraintLayout as its root.
        ConstraintLayout layout = (ConstraintLayout) view;
        StickerViewBinding stickerViewBinding = new StickerViewBinding(layout, stickerIcon, layout, 10);
        return new PreviewViewHolder(this, stickerViewBinding);
    }
}
