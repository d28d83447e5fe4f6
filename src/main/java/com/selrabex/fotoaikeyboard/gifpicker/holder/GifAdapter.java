/*
 * RecyclerView adapter that shows a list of Tenor GIF models, one image view per row. Each row's
 * holder is a GifTabViewHolder that keeps this adapter as its owner, and binding reads the context
 * and the lazily built placeholder through that owner. When the network is connected, Glide loads
 * the model's tiny GIF URL as an animated GIF over the placeholder. Every bind, connected or not,
 * attaches a click handler built from the owner and the bound model.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.dispatch.GifPlaceholderAction;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;

public final class GifAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int spanCount;
    public final ArrayList gifs;
    public final Function1 listener;
    /**
     * Lazy built from a GifPlaceholderAction wrapping this adapter; its value is read as a
     * Drawable only while binding a row with the network connected.
     */
    public final Lazy placeholder$delegate;

    /**
     * Only the context and the list are null-checked; the listener is stored as given. The first
     * int is kept as spanCount.
     */
    public GifAdapter(int i, Context mContext, ArrayList mListGifs, Function1 dispatchLambda) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(mListGifs, "mListGifs");
        this.context = mContext;
        this.spanCount = i;
        this.gifs = mListGifs;
        this.listener = dispatchLambda;
        this.placeholder$delegate = ViewUtils.lazy(new GifPlaceholderAction(this));
    }

    @Override
    public final int getItemCount() {
        return this.gifs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Passing this adapter into the holder is what lets onBindViewHolder reach the context and
        // placeholder through the holder's owner field.
        return new GifTabViewHolder(this, GifItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifTabViewHolder gifTabViewHolder = (GifTabViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(gifTabViewHolder, "holder");
        Object obj = this.gifs.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "get(...)");
        GifTenorResponse.TenorGifModel tenorGifModel = (GifTenorResponse.TenorGifModel) obj;
        GifAdapter owner = gifTabViewHolder.listener;
        // When offline, the Glide request is skipped entirely and only the click handler below is
        // set on the row.
        boolean connected = AppUtilsKt.isNetworkConnected(owner.context);
        GifItemBinding binding = gifTabViewHolder.binding;
        if (connected) {
            RequestBuilder request = (RequestBuilder) Glide.with(owner.context)
                    .asGif()
                    .placeholder((Drawable) owner.placeholder$delegate.getValue());
            GifTenorResponse.TenorGifModel.MediaFormats media_formats = tenorGifModel.getMedia_formats();
            GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
            String url;
            // A missing media_formats or tinygif entry leaves url null instead of throwing.
            if (media_formats != null && (tinygif = media_formats.getTinygif()) != null) {
                url = tinygif.getUrl();
            } else {
                url = null;
            }
            // String.valueOf turns a null url into the four-letter text "null", so Glide always
            // receives a non-null string model.
            request.load(String.valueOf(url)).into(binding.gifImageView);
        }
        AppCompatImageView appCompatImageView = binding.gifImageView;
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivGIF");
        // The handler is set again on each bind, so a recycled view acts on the model it currently
        // shows.
        ViewUtils.setOnClick(appCompatImageView, new GifUrlCallback(owner, tenorGifModel));
    }
}
