/*
 * RecyclerView adapter over a fixed list: onCreateViewHolder inflates item_pro_feature into a
 * FeatureHolder that looks up its three views once, and onBindViewHolder fills them from the item
 * at the position, treating a null item as empty text with no tag and no icon.
 */
package com.selrabex.fotoaikeyboard.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.model.ProFeaturesItemsItem;

import java.util.ArrayList;

/**
 * The paywall's list of premium benefits: one row per feature with its text, its icon (screen type
 * 0, the store paywall; the AI paywall rows have no icon) and its tag badge (e.g. "new") when set.
 */
public final class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureHolder> {
    /**
     * Read directly for size and rows; this class announces no changes, so code that changes the
     * list must notify the adapter.
     */
    public final ArrayList<ProFeaturesItemsItem> items;
    public final int screenType;

    public FeatureAdapter(ArrayList<ProFeaturesItemsItem> items, int screenType) {
        this.items = items;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView adds the row itself.
        return new FeatureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        ProFeaturesItemsItem item = items.get(position);
        holder.text.setText(item == null ? "" : item.getText());
        String tag = item == null ? null : item.getTag();
        // The text is set even when the tag will be hidden, so a recycled row never keeps an old
        // tag.
        holder.tag.setText(tag);
        holder.tag.setVisibility(tag == null || tag.isEmpty() ? View.GONE : View.VISIBLE);
        String icon = item == null ? null : item.getIcon();
        // An icon shows only for screen type 0 with a non-empty icon string; every other case
        // hides the view, which also resets a recycled row that showed one.
        if (screenType == 0 && icon != null && !icon.isEmpty()) {
            holder.icon.setVisibility(View.VISIBLE);
            // Glide tied to the image view replaces any earlier load into it when the row is
            // reused.
            Glide.with(holder.icon).load(icon).into(holder.icon);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    /** One benefit row of item_pro_feature. */
    public static final class FeatureHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView icon;
        final AppCompatTextView text;
        final AppCompatTextView tag;

        FeatureHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivFeatureIcon);
            text = view.findViewById(R.id.tvFeatureText);
            tag = view.findViewById(R.id.tvFeatureTag);
        }
    }
}
