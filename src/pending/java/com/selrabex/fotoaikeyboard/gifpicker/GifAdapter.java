/*
 * RecyclerView adapter that shows a list of GIF models as image tiles. Each bind tints a
 * placeholder drawable with the constructor's color, then uses Glide to load the item's tiny-GIF
 * URL into the tile as an animated GIF. It also attaches a GifClickListener for that position,
 * which later passes the same URL to the selection callback. The gifs list is held by reference,
 * so the item count follows its current size.
 */
package com.selrabex.fotoaikeyboard.gifpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.callback.GifSelectCallback;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.recycler.RecyclerAdapter;
import com.selrabex.fotoaikeyboard.recycler.RecyclerViewHolder;

import java.util.ArrayList;

public final class GifAdapter extends RecyclerAdapter {
    public final Context context;
    public final ArrayList<GifTenorResponse.TenorGifModel> gifs;
    /**
     * Receives the chosen GIF's URL. It is stored as a Function1 so GifClickListener can invoke it
     * directly.
     */
    public final Function1 onGifClick;
    public final int tintColor;

    public GifAdapter(int i, Context context, ArrayList<GifTenorResponse.TenorGifModel> gifs, GifSelectCallback onGifClick) {
        this.context = context;
        this.tintColor = i;
        this.gifs = gifs;
        this.onGifClick = onGifClick;
    }

    @Override
    public final int getItemCount() {
        return this.gifs.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new GifViewHolder(GifItemBinding.inflate(from, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int i) {
        String url;
        GifViewHolder gifHolder = (GifViewHolder) holder;
        Context context = this.context;
        // Fetched on every bind and tinted with tintColor only when the resource resolves to a
        // non-null drawable.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drb_placeholder);
        if (drawable != null) {
            drawable.setTint(this.tintColor);
        }
        RequestBuilder apply = Glide.with(context).asGif();
        GifTenorResponse.TenorGifModel.MediaFormats media_formats = this.gifs.get(i).getMedia_formats();
        RequestBuilder placeholder = (RequestBuilder) apply.placeholder(drawable);
        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
        // Falls back to null when the model has no media formats or no tiny-GIF entry.
        if (media_formats != null && (tinygif = media_formats.getTinygif()) != null) {
            url = tinygif.getUrl();
        } else {
            url = null;
        }
        // Throws NullPointerException when the URL is missing, so such a model fails binding
        // instead of just showing the placeholder.
        Intrinsics.checkNotNull(url);
        RequestBuilder load = placeholder.load(url);
        // Glide loads asynchronously, so the tinted placeholder shows in the tile until the GIF
        // arrives.
        load.into(gifHolder.binding.ivGIF);
        AppCompatImageView ivGIF = gifHolder.binding.ivGIF;
        // The listener keeps the bind-time index i and looks the model up again when tapped,
        // rather than holding the URL itself.
        ViewExtensions.setClickListener(ivGIF, new GifClickListener(this, i));
    }
}
