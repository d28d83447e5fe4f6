/*
 * Shows a grid of auto items, each row with a preview, a download-progress card, a selection
 * overlay and a premium badge, all driven by the item model's downloading, selected and premium
 * flags. onCreateViewHolder inflates a row and wraps its required child views in a
 * StickerGridBinding. onBindViewHolder reads an item's flags to toggle those views and attaches a
 * click handler that carries the item and its position. Callers change state through the shared
 * items list and selectItem, which moves the selected flag and redraws only the affected rows.
 */
package com.selrabex.fotoaikeyboard.auto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.ArrayList;

public final class AutoAdapter extends RecyclerView.Adapter<AutoViewHolder> {
    public final Context context;
    /**
     * Shared with the fragment's callbacks, which set flags on these models directly and then
     * notify the adapter; rows read those flags again on every bind.
     */
    public ArrayList<com.example.basemodule.di.apiModels.AutoResponse.AutoModel> items;
    public final Function2 onItemClick;
    /**
     * Reset to false once a download ends, either by selectItem or by the failed-download path in
     * AutoDownloadCallback.
     */
    public boolean downloadInProgress;
    // Position of the currently selected item, -1 when nothing is selected
    public int selectedPosition;

    public AutoAdapter(Context context,
                       ArrayList<com.example.basemodule.di.apiModels.AutoResponse.AutoModel> mListData,
                       AutoItemClickHandler onItemClick) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        this.context = context;
        this.items = mListData;
        this.onItemClick = onItemClick;
        // Starts at 1, so the first selectItem call clears the selected flag of item 1 and redraws
        // that row.
        this.selectedPosition = 1;
    }

    /**
     * selectedPosition is updated only after the old row has been cleared and notified, so the old
     * row can still be found. Example: with selectedPosition 3, selectItem(5) marks item 5
     * selected, unselects item 3, notifies row 3, stores 5 and then notifies row 5.
     */
    public final void selectItem(int position) {
        this.downloadInProgress = false;
        this.items.get(position).setDownloading(Boolean.FALSE);
        this.items.get(position).setSelected(Boolean.TRUE);
        int previous = this.selectedPosition;
        if (previous != -1) {
            this.items.get(previous).setSelected(Boolean.FALSE);
            notifyItemChanged(this.selectedPosition);
        }
        this.selectedPosition = position;
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(AutoViewHolder viewHolder, int i) {
        AutoViewHolder autoViewHolder = viewHolder;
        Intrinsics.checkNotNullParameter(autoViewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        com.example.basemodule.di.apiModels.AutoResponse.AutoModel linearModel = (com.example.basemodule.di.apiModels.AutoResponse.AutoModel) obj;
        StickerGridBinding binding = autoViewHolder.binding;
        AutoAdapter autoAdapter = autoViewHolder.adapter;
        CardView cardView = (CardView) binding.content;
        Intrinsics.checkNotNullExpressionValue(cardView, "mProgressBar");
        // Each flag is unboxed after checkNotNull, so a model with a null downloading, selected or
        // premium flag throws NullPointerException during binding.
        Boolean isDownloading = linearModel.isDownloading();
        Intrinsics.checkNotNull(isDownloading);
        ViewUtils.setVisibleIf(cardView, isDownloading.booleanValue());
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.title;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintSelected");
        Boolean isSelected = linearModel.isSelected();
        Intrinsics.checkNotNull(isSelected);
        ViewUtils.setVisibleIf(constraintLayout, isSelected.booleanValue());
        // The premium badge appears only for unsubscribed users on premium items; subscribers
        // never see it, whatever the item's flag is.
        if (!AppUtilsKt.isSubscribed(autoAdapter.context)) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imPremiume");
            Boolean isPremium = linearModel.isPremium();
            Intrinsics.checkNotNull(isPremium);
            ViewUtils.setVisibleIf(appCompatImageView, isPremium.booleanValue());
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imPremiume");
            ViewUtils.hide(appCompatImageView2);
        }
        AppCompatImageView onItemLongClick = (AppCompatImageView) binding.stub;
        // Positions 0 and 1 are fixed entries that use bundled drawables, mirroring the position 0
        // and 1 branches in AutoItemClickHandler. From position 2 on, the preview is loaded from
        // the model's preview image with a placeholder.
        if (i != 0) {
            if (i != 1) {
                ImageLoadUtils.loadImageWithPlaceholder(onItemLongClick, linearModel.getPreviewImg(), R.drawable.data_placeholder);
            } else {
                onItemLongClick.setImageResource(R.drawable.love_preview);
            }
        } else {
            onItemLongClick.setImageResource(R.drawable.default_auto);
        }
        Intrinsics.checkNotNull(onItemLongClick);
        // The handler captures the position as it was at bind time.
        ViewUtils.setOnClick(onItemLongClick, new AutoItemClickHandler2(autoAdapter, linearModel, i));
    }

    @Override
    public final AutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_auto, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 always holds the ID of the view currently being looked up, so when a lookup returns
        // null the exception below names that exact view.
        int i2 = R.id.constraintSelected;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findRequiredView(R.id.constraintSelected, inflate);
        if (constraintLayout2 != null) {
            i2 = R.id.im_premiume;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findRequiredView(R.id.im_premiume, inflate);
            if (appCompatImageView != null) {
                i2 = R.id.imageItemDiyDP;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findRequiredView(R.id.imageItemDiyDP, inflate);
                if (appCompatImageView2 != null) {
                    i2 = R.id.mProgressBar;
                    CardView cardView = (CardView) ViewFinder.findRequiredView(R.id.mProgressBar, inflate);
                    if (cardView != null) {
                        i2 = R.id.selectedView;
                        View findRequiredView = ViewFinder.findRequiredView(R.id.selectedView, inflate);
                        if (findRequiredView != null) {
                            StickerGridBinding stickerGridBinding = new StickerGridBinding(constraintLayout, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, cardView, findRequiredView, 9);
                            return new AutoViewHolder(this, stickerGridBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
