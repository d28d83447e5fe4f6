/*
 * Binds the kaomoji of one category page into grid cells: tinted text views whose height follows
 * how many lines the title wraps to. The height is set in two steps, first a bind-time estimate
 * from the line count, then a KamojiHeightUpdater correction once the text has drawn. The result
 * is cached on the CategoryData. callback is what KamojiItemClickAction invokes with a position
 * and an item. View lookup at creation throws a NullPointerException that names the missing view.
 */
package com.selrabex.emoji.kamoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.adapters.ItemTouchListener;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.tree.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util.TextDefaults;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import java.util.ArrayList;
import java.util.List;

public final class KamojiItemAdapter extends RecyclerView.Adapter {
    public final ResultCallback callback;
    /**
     * The page's category_data list is held by reference, so viewHeight values set on its items
     * persist across binds.
     */
    public final List items;
    public final Context context;
    public final int textColor;
    public final int backgroundColor;
    /**
     * Pixel height of one text line, read once at construction and multiplied by a line count to
     * size each cell.
     */
    public final int lineHeight;

    public KamojiItemAdapter(Context mContext, int i, int i2, ArrayList mListKamoji, CategoryItemClickCallback clickCallback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mListKamoji, "mListKamoji");
        this.context = mContext;
        this.textColor = i;
        this.backgroundColor = i2;
        this.items = mListKamoji;
        this.callback = clickCallback;
        this.lineHeight = AdViewHelper.getLineHeight(mContext);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KamojiItemViewHolder holder = (KamojiItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        KamojiResponse.KamojiModel.CategoryData model = (KamojiResponse.KamojiModel.CategoryData) this.items.get(i);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (model != null) {
            StickerViewBinding stickerViewBinding = holder.binding;
            Drawable background = stickerViewBinding.getRoot().getBackground();
            // holder.adapter is the adapter that created the holder in onCreateViewHolder, so its
            // colors and lineHeight apply.
            KamojiItemAdapter adapter = holder.adapter;
            background.setTint(adapter.backgroundColor);
            ((CustomImageView) stickerViewBinding.content).setTextColor(adapter.textColor);
            ((CustomImageView) stickerViewBinding.content).setText(TextDefaults.orDefault(model.getTitle(), ""));
            ((CustomImageView) stickerViewBinding.content).setTextSizeInSp(13.0f);
            ((CustomImageView) stickerViewBinding.content).setOnItemDraw(new KamojiHeightUpdater(model, stickerViewBinding, holder.adapter));
            // Estimate the height from the line count until the text has been drawn
            if (model.getViewHeight() <= 0) {
                model.setViewHeight(((CustomImageView) stickerViewBinding.content).getTotalLineNumber() * adapter.lineHeight);
            }
            // The height is applied even when it is cached, because a recycled cell may still
            // carry another item's height.
            ConstraintLayout primaryView = (ConstraintLayout) stickerViewBinding.primaryView;
            ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
            layoutParams.height = model.getViewHeight();
            primaryView.setLayoutParams(layoutParams);
            // A new listener on each bind ties the cell's touches to its current position and
            // model.
            stickerViewBinding.getRoot().setOnTouchListener(new ItemTouchListener(holder.adapter, i, model, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sub_kamoji, parent, false);
        // i2 tracks which view is being looked up, so the error below names the first one not
        // found.
        int i2 = R.id.clItemText;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(R.id.clItemText, inflate);
        if (constraintLayout != null) {
            i2 = R.id.tvItemKamojiText;
            CustomImageView customImageView = (CustomImageView) AppUtils.findChildViewById(R.id.tvItemKamojiText, inflate);
            if (customImageView != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                StickerViewBinding stickerViewBinding = new StickerViewBinding(constraintLayout2, constraintLayout, customImageView, 15);
                return new KamojiItemViewHolder(this, stickerViewBinding);
            }
        }
        // Reached only when either child view is absent from the inflated item_sub_kamoji layout.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
