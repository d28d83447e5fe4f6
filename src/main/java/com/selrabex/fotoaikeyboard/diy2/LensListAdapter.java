/*
 * Backs the lens thumbnail RecyclerView from a list of LensResponse.LensModel objects that it
 * shares with its creator. selectedLensId decides which rows draw the selection frame,
 * selectedPosition tracks which row to redraw when the selection moves, and downloadInProgress
 * blocks new downloads while one runs. LensItemClickListener sets that flag, marks the model as
 * downloading and calls onDownloadClick. clearDownloading and selectLens clear the flag again once
 * the download callback reports back.
 */
package com.selrabex.fotoaikeyboard.diy2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.LensResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * RecyclerView adapter for the lens thumbnail list.
 *
 * <p>Each item shows the lens preview, a selection frame for the selected lens, a premium badge
 * for premium lenses when the user is not subscribed and a progress bar while the lens is
 * downloading. Clicks are reported through {@link #onDownloadClick}.
 */
public final class LensListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList listData;
    /**
     * Called by LensItemClickListener with the tapped lens model and its boxed position.
     */
    public final Function2 onDownloadClick;
    public String selectedLensId;
    /**
     * Has no initializer, so it starts at the int default 0 and the first selectLens also redraws
     * row 0.
     */
    public int selectedPosition;
    /**
     * True from an accepted thumbnail tap until selectLens or clearDownloading runs; while it is
     * true, LensItemClickListener ignores taps.
     */
    public boolean downloadInProgress;

    public LensListAdapter(Context context, ArrayList listData, LensSelectionCallback onDownloadClick) {
        // Throws Kotlin's null-argument exception when the list is null.
        Intrinsics.checkNotNullParameter(listData, "mListData");
        this.context = context;
        this.listData = listData;
        this.onDownloadClick = onDownloadClick;
    }

    /**
     * Same steps as the font adapter: store the id, clear the flag, redraw the old row, then find
     * and redraw the first model with an equal id. Example: with the selection at row 3, selecting
     * the id at row 1 redraws rows 3 and 1 and sets selectedPosition to 1.
     */
    public final void selectLens(String lensId) {
        this.selectedLensId = lensId;
        this.downloadInProgress = false;

        int oldPosition = this.selectedPosition;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }

        Iterator it = this.listData.iterator();
        LensResponse.LensModel lensModel = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object next = it.next();
                // Only the first match is recorded; rows with a duplicate id still draw the frame,
                // because binding compares ids.
                if (Intrinsics.areEqual(((LensResponse.LensModel) next).get_id(), lensId)) {
                    lensModel = (LensResponse.LensModel) next;
                    break;
                }
            }
        }
        // With no match this is indexOf(null), which returns -1 for a list without null entries.
        this.selectedPosition = this.listData.indexOf(lensModel);
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Always clears the adapter flag; only an in-range position also resets that model's
     * downloading flag and redraws it, then redraws whatever ListUtils.indexOf reports for the
     * first model still downloading.
     */
    public final void clearDownloading(int position) {
        this.downloadInProgress = false;

        if (position >= 0 && position < this.listData.size()) {
            ((LensResponse.LensModel) this.listData.get(position)).setDownloading(Boolean.FALSE);
            notifyItemChanged(position);

            Iterator it = this.listData.iterator();
            LensResponse.LensModel lensModel = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    Object next = it.next();
                    // A null downloading value counts as not downloading.
                    if (Intrinsics.areEqual(((LensResponse.LensModel) next).isDownloading(), Boolean.TRUE)) {
                        lensModel = (LensResponse.LensModel) next;
                        break;
                    }
                }
            }
            // When nothing is still downloading, lensModel is null and null is passed to
            // ListUtils.indexOf.
            int itemIndex = ListUtils.indexOf(lensModel, this.listData);
            notifyItemChanged(itemIndex);
        }
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LensViewHolder holder = (LensViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Object listItem = this.listData.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");
        LensResponse.LensModel lens = (LensResponse.LensModel) listItem;

        MultiLayoutBinding rootView = holder.binding;
        ConstraintLayout selectedView = (ConstraintLayout) rootView.rootView;
        Intrinsics.checkNotNullExpressionValue(selectedView, "constraintSelected");
        LensListAdapter adapter = holder.adapter;
        // The frame is chosen by id, not by selectedPosition, so the rebound row is correct even
        // if the stored position is stale.
        boolean shouldShowSelection = Intrinsics.areEqual(lens.get_id(), adapter.selectedLensId);
        ViewUtils.setVisible(selectedView, shouldShowSelection);

        AppCompatImageView premiumView = (AppCompatImageView) rootView.extraView;
        Intrinsics.checkNotNullExpressionValue(premiumView, "imPremium");

        boolean shouldShowPremium;
        boolean isSubscribed = AppUtilsKt.isSubscribed(adapter.context);
        // Subscribed users never see the badge; otherwise isPremium must be non-null, or
        // checkNotNull throws.
        if (!isSubscribed) {
            Boolean isPremium = lens.isPremium();
            Intrinsics.checkNotNull(isPremium);
            shouldShowPremium = isPremium.booleanValue();
        } else {
            shouldShowPremium = false;
        }
        ViewUtils.setVisible(premiumView, shouldShowPremium);

        ProgressBar progressBarView = (ProgressBar) rootView.headerView;
        Intrinsics.checkNotNullExpressionValue(progressBarView, "mProgressBar");

        Boolean isDownloading = lens.isDownloading();
        boolean shouldShowProgress = Intrinsics.areEqual(isDownloading, Boolean.TRUE);
        // Only an explicit TRUE shows the bar.
        ViewUtils.setVisible(progressBarView, shouldShowProgress);

        AppCompatImageView thumbView = (AppCompatImageView) rootView.dataView;

        boolean fileExists = StringUtils.isNotEmpty(lens.getFile());
        // An empty file field shows diy_none instead of a preview; otherwise the preview loads
        // over the loading_data placeholder.
        if (!fileExists) {
            thumbView.setImageResource(R.drawable.diy_none);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(thumbView, lens.getPreviewImg(), R.drawable.loading_data);
        }

        Intrinsics.checkNotNull(thumbView);

        // A new listener is built on each bind and captures the model and position bound at this
        // moment, because holders are reused.
        LensItemClickListener clickHandler = new LensItemClickListener(adapter, lens, position);
        ViewUtils.setOnClickCallback(thumbView, clickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);

        // Same DIY item layout as the font adapter; its generic slots are cast to concrete widgets
        // in onBindViewHolder.
        MultiLayoutBinding binding = MultiLayoutBinding.inflateDiyItem(inflater, viewHolder);
        return new LensViewHolder(this, binding);
    }
}
