/*
 * RecyclerView adapter that shows Tenor GIF models in plain GifViewHolder rows, tinting a
 * placeholder drawable with the colour given at construction. On each bind it looks up the model's
 * tiny GIF URL. If that URL is non-empty and the network is connected, Glide plays the URL as a
 * GIF over the tinted placeholder; otherwise Glide shows the tinted placeholder itself. Each row's
 * click handler is a ClickCallback built from the URL, which may be null, and this adapter.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;

public final class GifAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final int tintColor;
    public final Function1 clickListener;

    /**
     * Only the context is null-checked. The list and click function are stored unchecked, and the
     * first int is the tint applied to the placeholder.
     */
    public GifAdapter2(int i, Context context, ArrayList arrayList, Function1 function1) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.items = arrayList;
        this.tintColor = i;
        this.clickListener = function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new GifViewHolder(GifItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifViewHolder gifViewHolder = (GifViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(gifViewHolder, "holder");
        // Each list element is cast to TenorGifModel, so the list must hold only that type, or
        // binding throws ClassCastException.
        GifTenorResponse.TenorGifModel.MediaFormats media_formats = ((GifTenorResponse.TenorGifModel) this.items.get(i))
                .getMedia_formats();
        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
        String url;
        if (media_formats != null && (tinygif = media_formats.getTinygif()) != null) {
            url = tinygif.getUrl();
        } else {
            url = null;
        }
        Context context = this.context;
        // The placeholder is fetched anew on every bind. If the resource lookup returns null, the
        // tint is skipped and Glide is handed a null drawable.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drb_placeholder);
        if (drawable != null) {
            drawable.setTint(this.tintColor);
        }
        boolean hasUrl = StringUtils.isNotEmpty(url);
        GifItemBinding binding = gifViewHolder.binding;
        // Both conditions must hold to load the URL. An empty or null URL, or no connection, falls
        // through to the placeholder branch.
        if (hasUrl && AppUtilsKt.isNetworkConnected(context)) {
            ((RequestBuilder) Glide.with(context).asGif()
                    .placeholder(drawable)).load(url).into(binding.gifImageView);
        } else {
            // Loading the placeholder into the view replaces whatever a recycled row showed
            // before.
            Glide.with(context).load(drawable).into(binding.gifImageView);
        }
        AppCompatImageView appCompatImageView = binding.gifImageView;
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivGIF");
        // The callback gets the same url that was used for loading, including null when no tiny
        // GIF exists.
        ViewUtils.setOnClick(appCompatImageView, new ClickCallback(25, url, this));
    }
}
