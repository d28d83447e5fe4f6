/*
 * Shows the preview images of one AI sticker sub-pack as square image cells and reports taps on
 * them. onBindViewHolder loads each item's preview with a placeholder drawable. It then attaches a
 * StickerPreviewClick that forwards the preview string and the holder to onItemClick.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AiStickerSubPackResponse;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;

import java.util.List;

public final class StickerDetailsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;
    /**
     * Receives the tapped item's preview string and its StickerInnerViewHolder;
     * StickerPreviewClick skips the call when the item or its preview is null.
     */
    public final Function2 onItemClick;

    public StickerDetailsAdapter(FaceStickerDetailsActivity faceStickerDetailsActivity, List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerInnerViewHolder holder = (StickerInnerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        // A null items list or a null element leaves pack null; the image loader is then given a
        // null source and the click does nothing.
        AiStickerSubPackResponse.AiStickerPack.AiStickerPackList pack = list != null ? (AiStickerSubPackResponse.AiStickerPack.AiStickerPackList) list.get(i) : null;
        StickerItemBinding itemBinding = holder.binding;
        ImageLoadUtils.loadImageWithPlaceholder((SquareImageView) itemBinding.image, pack != null ? pack.getPreview() : null, R.drawable.ic_placeholder_1_1);

        SquareImageView squareImageView = (SquareImageView) itemBinding.image;
        Intrinsics.checkNotNullExpressionValue(squareImageView, "ivImage");
        // holder.adapter is this adapter, set in onCreateViewHolder, so the click reaches this
        // instance's onItemClick.
        StickerPreviewClick callback = new StickerPreviewClick(pack, holder.adapter, holder);
        ViewUtils.setOnClick(squareImageView, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder is given this adapter so its click handler can reach onItemClick.
        return new StickerInnerViewHolder(this, StickerItemBinding.inflateFaceSticker(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
