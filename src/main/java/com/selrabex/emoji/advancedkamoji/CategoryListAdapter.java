/*
 * Binds one pager page per kamoji category. Each page holds a two-column grid whose adapter lists
 * that category's entries, or a no-data text when the first category has none. Each page's grid
 * adapter receives the colour, the cell size and a callback built with this page's position. The
 * holders are built in onCreateViewHolder with a reference back to this adapter, and
 * onBindViewHolder reads its values through that reference.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Category models, one per page, fetched by adapter position when a page binds.
     */
    public final List items;
    public final Function2 selectionHandler;
    /**
     * Colour and cell size are handed to each grid adapter through the holder's adapter reference;
     * the colour also tints the no-data text.
     */
    public int textColor;
    public int itemSize;

    public CategoryListAdapter(int textColor, int itemSize, Context context, ArrayList items, CategorySelectionHandler selectionHandler) {
        this.textColor = textColor;
        this.itemSize = itemSize;
        this.context = context;
        this.items = items;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KamojiItemViewHolder kamojiItemViewHolder = (KamojiItemViewHolder) holder;
        kamojiItemViewHolder.binding.tvNoDataFound.setTextColor(this.textColor);
        RecyclerView rvArtmoji = kamojiItemViewHolder.binding.recyclerView;
        AppCompatTextView tvNoDataFound = kamojiItemViewHolder.binding.tvNoDataFound;
        // the first page shows the empty text when it has no entries
        if (position == 0 && ((AdvanceKamojiResponseModel.AdvanceKamojiMainModel) this.items.get(0)).getCategory_data().isEmpty()) {
            ViewUtils.hide(rvArtmoji);
            ViewUtils.show(tvNoDataFound);
            return;
        }
        // Both views are set on every bind because holders are recycled, and a page that once
        // showed the empty text must get its grid back.
        ViewUtils.show(rvArtmoji);
        ViewUtils.hide(tvNoDataFound);
        rvArtmoji.getContext();
        // A new layout manager and adapter are created on each bind instead of reusing the
        // previous ones.
        rvArtmoji.setLayoutManager(new GridLayoutManager(this.context, 2));
        List adapterItems = kamojiItemViewHolder.adapter.items;
        // Stays null when the holder's adapter has no list or the model at this position is null,
        // and is then passed on as null.
        ArrayList<AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> categoryData = null;
        if (adapterItems != null) {
            AdvanceKamojiResponseModel.AdvanceKamojiMainModel model = (AdvanceKamojiResponseModel.AdvanceKamojiMainModel) adapterItems.get(position);
            if (model != null) {
                categoryData = model.getCategory_data();
            }
        }
        // The callback is built with the adapter and this page position.
        rvArtmoji.setAdapter(new SubAdvanceKamojiAdapter(kamojiItemViewHolder.adapter.context, kamojiItemViewHolder.adapter.textColor, kamojiItemViewHolder.adapter.itemSize, categoryData, new CategoryResultCallback(kamojiItemViewHolder.adapter, position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KamojiItemViewHolder(this, ArtPagerBinding.inflateArtmojiPager(LayoutInflater.from(this.context), parent));
    }
}
