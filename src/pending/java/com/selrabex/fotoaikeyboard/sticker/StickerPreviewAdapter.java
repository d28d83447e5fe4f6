/*
 * RecyclerView adapter that shows sticker preview images. It creates holders by inflating a row
 * layout and binding its slideImage view. On bind, it loads into that view, with Glide, the URL
 * made by appending the row's list entry to the sticker data's big-preview prefix. The row count
 * comes from the sticker data's count, so the list needs at least that many entries.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.StickerModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.databinding.ImagePreviewBinding;
import com.selrabex.fotoaikeyboard.host.ContextHost;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import com.selrabex.fotoaikeyboard.support.ViewBinder;
import unnamed.ViewInflater;

import java.util.ArrayList;

public final class StickerPreviewAdapter extends RecyclerView.Adapter {
    public Context context;
    public final ArrayList<String> stickerList;
    public final StickerModel.Data stickerData;

    /**
     * Rejects any null argument with a Kotlin parameter check before storing the list and sticker
     * data.
     */
    public StickerPreviewAdapter(final ContextHost mContext, final ArrayList<String> stickerList, final StickerModel.Data stickerData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(stickerList, "stickerList");
        Intrinsics.checkNotNullParameter(stickerData, "stickerData");
        this.stickerList = stickerList;
        this.stickerData = stickerData;
    }

    @Override
    public final int getItemCount() {
        // A null count fails checkNotNull before the Integer is unboxed for return.
        final Integer count = this.stickerData.getCount();
        Intrinsics.checkNotNull(count);
        return count;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        Intrinsics.checkNotNullParameter(stickerViewHolder, "holder");
        // position must be below stickerList's size, or get throws IndexOutOfBoundsException.
        Object get = this.stickerList.get(position);
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        String iconUrl = (String) get;
        final StickerModel.Data data = this.stickerData;
        // The URL is the big-preview prefix followed by the list entry, e.g. prefix "s/" and entry
        // "a.png" give "s/a.png"; the launcher drawable shows until loading completes.
        Intrinsics.checkNotNullParameter(data, "stickerData");
        ((RequestBuilder) Glide.with(stickerViewHolder.itemView.getContext()).load(data.getBigPreview() + iconUrl).placeholder(R.drawable.ic_launcher_foreground)).into(stickerViewHolder.binding.slideImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.sticker_preview_container, parent, false);

        // Looks up the image view inside the inflated row; a missing ID aborts with its resource
        // name in the message.
        AppCompatImageView i11 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.slideImage, inflate);
        if (i11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.slideImage)));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        ImagePreviewBinding binding = new ImagePreviewBinding(constraintLayout, i11, 0);
        return new StickerViewHolder(binding);
    }
}
