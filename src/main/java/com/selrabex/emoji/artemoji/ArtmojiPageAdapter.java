/*
 * Pager adapter with one page per category in the list it is given. Each page binding holds a grid
 * RecyclerView and a "no data" text view. When the first page has no entries, it shows only the
 * text. Every other case shows a two-column grid backed by a new ArtmojiItemAdapter. That
 * adapter's listener sends clicks to the commit function stored in onItemClick and redraws page 0
 * after clicks on other pages.
 */
package com.selrabex.emoji.artemoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import com.selrabex.fotoaikeyboard.artmoji.EffectViewHolder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ArtmojiPageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Mutable colors read at bind time, so a change shows on pages bound after it.
     */
    public int textColor;
    public int tintColor;
    public final ArrayList categories;
    /**
     * Commit function called with the index within a page and the chosen entry.
     */
    public final Function2 onItemClick;

    public ArtmojiPageAdapter(Context context, int i, int i2, ArrayList arrayList, ArtmojiCommitHandler artmojiCommitHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.textColor = i;
        this.tintColor = i2;
        this.categories = arrayList;
        this.onItemClick = artmojiCommitHandler;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(effectViewHolder, "holder");
        ArtPagerBinding artPagerBinding = effectViewHolder.content;
        // The placeholder text color is set on every bind, whether or not the placeholder is
        // shown.
        artPagerBinding.tvNoDataFound.setTextColor(this.textColor);
        ArrayList arrayList = this.categories;
        AppCompatTextView appCompatTextView = artPagerBinding.tvNoDataFound;
        RecyclerView recyclerView = artPagerBinding.recyclerView;
        // The first page shows a placeholder text while it has no entries
        if (i == 0) {
            // Only the first page gets the empty check; an empty later page shows an empty grid
            // instead. The null check throws if the first page's list is null.
            ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> category_data = ((ArtmojiResponse.ArtMainModel) arrayList.get(0)).getCategory_data();
            Intrinsics.checkNotNull(category_data);
            if (category_data.isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvArtmoji");
                ViewUtils.hide(recyclerView);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNoDataFound");
                ViewUtils.show(appCompatTextView);
                // Returns with the grid hidden; its layout manager and adapter from any earlier
                // bind are left in place.
                return;
            }
        }
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvArtmoji");
        // Visibility is set both ways because holders are reused. A holder that last showed the
        // placeholder must show its grid again here.
        ViewUtils.show(recyclerView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNoDataFound");
        ViewUtils.hide(appCompatTextView);
        recyclerView.getContext();
        // A new two-column layout manager and item adapter are created on every bind of a page.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> pageItems = ((ArtmojiResponse.ArtMainModel) arrayList.get(i)).getCategory_data();
        Intrinsics.checkNotNull(pageItems);
        // The listener gets the page index, so clicks on pages other than 0 cause page 0 to be
        // redrawn.
        recyclerView.setAdapter(new ArtmojiItemAdapter(context, this.textColor, this.tintColor, pageItems, new ArtmojiCategoryListener(this, i)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // Each page view is inflated from the parent's context through the pager binding's inflate
        // helper.
        return new EffectViewHolder(ArtPagerBinding.inflateArtmojiPager(from, viewGroup));
    }
}
