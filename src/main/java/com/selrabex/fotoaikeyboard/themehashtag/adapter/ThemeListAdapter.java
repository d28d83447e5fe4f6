/*
 * RecyclerView adapter for theme thumbnails that keeps its items in the AsyncListDiffer from
 * BaseAdapter, diffed with DiffCallback. setItems replaces the list, while addItems and
 * updateItems grow it by submitting a new list copy. Each bound row loads the theme's small image,
 * shows or hides its tag by showTag, and installs a ThemeItemClickAction that reports the theme to
 * onItemClick.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import androidx.recyclerview.widget.AsyncListDiffer;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.navigation.DiffCallback;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ThemeListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Fixed per adapter; decides for every row whether the tag view is shown.
     */
    public final boolean showTag;
    public final Function1 onItemClick;

    public ThemeListAdapter(Context mContext, boolean showTag, Function1 onItemClick) {
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(onItemClick, "callback");
        this.context = mContext;
        this.showTag = showTag;
        this.onItemClick = onItemClick;
    }

    /**
     * Appends the given items (none when null) to the current list and submits the result.
     */
    public static void addItems(ThemeListAdapter themeListAdapter, List list) {
        AsyncListDiffer differ;
        // The current list is copied because AsyncListDiffer exposes it read-only and ignores a
        // submit of the same instance; e.g. 20 current items plus a page of 10 submits a new
        // 30-item list.
        ArrayList arrayList = new ArrayList<>((Collection) (differ = themeListAdapter.differ).getCurrentList());
        // A null page adds nothing, yet a new equal list is still submitted.
        arrayList.addAll(list != null ? (Collection) list : EmptyList.INSTANCE);
        // No commit callback is given, and the diff finishes asynchronously, so the new rows may
        // appear after this returns.
        differ.submitList(arrayList, null);
    }

    /** Appends a page of themes (updateItems is the name the theme list callback uses). */
    public static void updateItems(ThemeListAdapter themeListAdapter, List list) {
        addItems(themeListAdapter, list);
    }

    /**
     * Returns the differ's current read-only list, which lags a pending submit until its diff
     * finishes.
     */
    public List getItems() {
        return differ.getCurrentList();
    }

    /** Replaces the whole list; null clears it. */
    public void setItems(List items) {
        differ.submitList(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeHashTagViewHolder themeHashTagViewHolder = (ThemeHashTagViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeHashTagViewHolder, "holder");
        // The position indexes the differ's current list, so the bind matches what the diff last
        // committed.
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ThemeResponse.Data themeData = (ThemeResponse.Data) item;
        ThemeItemBinding binding = themeHashTagViewHolder.binding;
        // String.valueOf turns a null small image into the text "null" before it reaches the
        // loader.
        ImageLoadUtils.loadImage((ShapeableImageView) binding.extraView, String.valueOf(themeData.getSmallImg()));
        ThemeListAdapter adapter = themeHashTagViewHolder.adapter;
        AppCompatTextView ivTag = (AppCompatTextView) binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(ivTag, "ivTag");
        // When showTag is true the tag is shown with this theme's text and background.
        if (adapter.showTag) {
            ViewUtils.show(ivTag);
            Context context = adapter.context;
            ivTag.setText(themeData.getThemeTagText(context));
            ivTag.setBackgroundDrawable(themeData.getThemeTagDrawable(context));
        } else {
            ViewUtils.hide(ivTag);
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A new click action on each bind captures this row's theme, so recycled holders report
        // the theme they now show.
        ViewUtils.setOnClick(itemView, new ThemeItemClickAction(adapter, themeData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates ThemeItemBinding with the parent's context and pairs it with this adapter.
        return new ThemeHashTagViewHolder(this, ThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
