/*
 * Serves as the pager adapter for the kaomoji panel, where each page is one KamojiModel from
 * categories shown as a nested three-column grid. Each bind builds a fresh KamojiItemAdapter,
 * CategoryItemClickCallback and CategorySpanSizeLookup tied to this adapter and the page position,
 * so a tapped item flows back to onCategoryClick. Page 0 alone has an empty state: with no items,
 * the grid is hidden and a no-data text is shown. The colors are read at bind time, so changing
 * the mutable color fields only affects pages bound afterwards.
 */
package com.selrabex.emoji.kamoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kaomoji.KaomojiViewHolder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;

public final class KamojiCategoryAdapter extends RecyclerView.Adapter {
    public int backgroundColor;
    /**
     * One KamojiModel per page, and getItemCount is its size; the list is held by reference, so
     * changes show on the next bind.
     */
    public final ArrayList categories;
    public final Context context;
    /**
     * Called with the tapped CategoryData; the constructor only ever stores a KamojiCommitAction
     * here.
     */
    public final Function1 onCategoryClick;
    public int textColor;

    public KamojiCategoryAdapter(Context context, int i, int i2, ArrayList categories, KamojiCommitAction kamojiCommitAction) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.textColor = i;
        this.backgroundColor = i2;
        this.categories = categories;
        this.onCategoryClick = kamojiCommitAction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KaomojiViewHolder holder = (KaomojiViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArtPagerBinding artPagerBinding = holder.item;
        artPagerBinding.tvNoDataFound.setTextColor(this.textColor);
        ArrayList arrayList = this.categories;
        AppCompatTextView tvNoDataFound = artPagerBinding.tvNoDataFound;
        RecyclerView rvArtmoji = artPagerBinding.recyclerView;
        // Only page 0 can show the empty state; another page with no items still shows an empty
        // grid.
        if (i == 0 && ((KamojiResponse.KamojiModel) arrayList.get(0)).getCategory_data().isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(rvArtmoji, "rvArtmoji");
            ViewUtils.hide(rvArtmoji);
            Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "tvNoDataFound");
            ViewUtils.show(tvNoDataFound);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(rvArtmoji, "rvArtmoji");
        // Holders are recycled, so both visibilities are reset here; otherwise a holder last used
        // for the empty page 0 would keep its grid hidden.
        ViewUtils.show(rvArtmoji);
        Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "tvNoDataFound");
        ViewUtils.hide(tvNoDataFound);
        // A new item adapter is built on each bind, so the grid reflects the page's list as it is
        // now, for example the recent list after notifyItemChanged(0).
        KamojiItemAdapter kamojiItemAdapter = new KamojiItemAdapter(this.context, this.textColor, this.backgroundColor, ((KamojiResponse.KamojiModel) arrayList.get(i)).getCategory_data(), new CategoryItemClickCallback(this, i));
        // Three spans match the 1 to 3 widths that CategorySpanSizeLookup returns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this, i));
        rvArtmoji.setLayoutManager(gridLayoutManager);
        rvArtmoji.setAdapter(kamojiItemAdapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ArtPagerBinding inflate = ArtPagerBinding.inflateArtmojiPager(LayoutInflater.from(this.context), parent);
        return new KaomojiViewHolder(inflate);
    }
}
