/*
 * Shows each home banner item's preview image through Glide and reports taps to the listener. The
 * row layout's root is used directly as the ImageView, so each holder carries no fields.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;

import java.util.List;

/**
 * The home screen's banner section: each item shows its banner preview image, and a tap hands the
 * item and its position to the listener.
 */
public final class BannerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemHomeScreenChildDataResponse> items;
    private final OnItemClickListener listener;

    public BannerItemAdapter(List<ItemHomeScreenChildDataResponse> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous ViewHolder is enough, because binding works on itemView itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_banner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHomeScreenChildDataResponse item = items.get(position);
        // The cast requires the root of item_home_banner to be an ImageView.
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(item.getBannerPreview()).into(image);
        // The listener captures this bind's position and item, and every rebind replaces it.
        image.setOnClickListener(v -> listener.onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }
}
