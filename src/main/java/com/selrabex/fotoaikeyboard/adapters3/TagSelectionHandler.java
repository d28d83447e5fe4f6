/*
 * Shows GIF thumbnails from gifList. onCreateViewHolder inflates a GifItemBinding into a
 * GifViewHolder. onBindViewHolder reads the tinygif URL of the Tenor model at that position, loads
 * it with Glide as an animated GIF, and wires a GifTagClick carrying that URL. The listener passed
 * in is a GifFragmentClickHandler held as a Function1. Binding happens only while
 * AppUtilsKt.isContextValid accepts the context.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.actions2.GifTagClick;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

import com.selrabex.fotoaikeyboard.instafont2.GifFragmentClickHandler;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.navigation.GifDiffCallback;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;

import com.bumptech.glide.RequestBuilder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TagSelectionHandler extends BaseAdapter {
    public final Context context;
    /**
     * A raw list read as TenorGifModel items; any other element type fails with ClassCastException
     * in onBindViewHolder.
     */
    public final ArrayList gifList;
    public final Function1 listener;

    public TagSelectionHandler(Context context, GifFragmentClickHandler gifFragmentClickHandler) {
        super(GifDiffCallback.instance);
        this.context = context;
        this.listener = gifFragmentClickHandler;
        this.gifList = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.gifList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        GifViewHolder gifViewHolder = (GifViewHolder) vh;
        Intrinsics.checkNotNullParameter(gifViewHolder, "holder");
        TagSelectionHandler tagSelectionHandler = gifViewHolder.adapter;
        // When the context is no longer valid, the whole bind is skipped, so the holder keeps the
        // image and click listener of whatever it last showed.
        if (AppUtilsKt.isContextValid(tagSelectionHandler.context)) {
            GifTenorResponse.TenorGifModel.MediaFormats media_formats = ((GifTenorResponse.TenorGifModel) tagSelectionHandler.gifList.get(i)).getMedia_formats();
            String str = null;
            if (media_formats != null) {
                GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif = media_formats.getTinygif();
                if (tinygif != null) {
                    str = tinygif.getUrl();
                }
            }
            // A missing media_formats, tinygif or url leaves str null, and this check then throws
            // instead of binding an empty row.
            Intrinsics.checkNotNull(str);
            Context context = tagSelectionHandler.context;
            // The context is checked again right before it is handed to Glide.
            if (AppUtilsKt.isContextValid(context)) {
                ((RequestBuilder) Glide.with(context).asGif()
                        .placeholder(R.drawable.drb_placeholder)).load(str)
                        .into(gifViewHolder.binding.gifImageView);
            }
            View view = gifViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The click action carries the same URL that was loaded into the row.
            ViewUtils.setClickListener(view, new GifTagClick(tagSelectionHandler, str));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new GifViewHolder(this, GifItemBinding.inflate(from, viewGroup));
    }
}
