/*
 * Binds a list of effect models to RecyclerView rows and hands row clicks to EffectClickHandler
 * along with the model and its position. Each row shows a selection highlight, a premium badge, a
 * download spinner and a preview image. Selection is tracked twice, by id in selectedId and by
 * index in selectedPosition. selectEffect moves the selection and refreshes the old and new rows.
 * clearDownloadState clears one row's download flag and redraws the first row still marked as
 * downloading.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.utils.StringUtils;

import java.util.ArrayList;

public final class EffectAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<EffectResponse.EffectModel> items;
    public final Function2 listener;
    /**
     * Starts at 0, so the first selectEffect call refreshes row 0 as the previous selection; a
     * value of -1 makes selectEffect skip that refresh.
     */
    public int selectedPosition;
    /**
     * Compared with each model's _id during binding; only rows whose id equals it show the
     * selected background.
     */
    public String selectedId;
    public boolean isLoading;

    public EffectAdapter(Context context, ArrayList<EffectResponse.EffectModel> items , EffectClickHandler2 listener) {
        // Throws at construction if the list is null; the list is stored by reference, so later
        // changes to it appear once the adapter is notified.
        Intrinsics.checkNotNullParameter(items, "mListData");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EffectViewHolder(this, MultiLayoutBinding.inflateDiyItem(
                LayoutInflater.from(this.context), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final EffectViewHolder diyViewHolder = (EffectViewHolder) holder;
        final EffectResponse.EffectModel model = items.get(position);
        MultiLayoutBinding binding = diyViewHolder.binding;
        EffectAdapter adapter = diyViewHolder.adapter;

        ConstraintLayout constraintSelected = (ConstraintLayout) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        ViewExtensions.setVisible(constraintSelected,
                Intrinsics.areEqual(model.get_id(), adapter.selectedId));

        AppCompatImageView imPremium = (AppCompatImageView) binding.extraView;
        Intrinsics.checkNotNullExpressionValue(imPremium, "imPremium");
        // Premium badge is hidden for subscribed users
        boolean showPremium = false;
        // Subscribed users never see the badge and their isPremium is not read; for other users a
        // null isPremium throws from checkNotNull.
        if (!AppUtilsKt.isSubscribed(adapter.context)) {
            Boolean premium = model.isPremium();
            Intrinsics.checkNotNull(premium);
            showPremium = premium;
        }
        ViewExtensions.setVisible(imPremium, showPremium);

        ProgressBar progressBar = (ProgressBar) binding.headerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mProgressBar");
        Boolean downloading = model.isDownloading();
        // A null isDownloading throws here, so every bound item needs the flag set.
        Intrinsics.checkNotNull(downloading);
        ViewExtensions.setVisible(progressBar, downloading);

        AppCompatImageView dataView = (AppCompatImageView) binding.dataView;
        // Rows without a file show the fixed diy_none drawable; rows with a file load previewImg
        // with data_placeholder as the placeholder.
        if (!StringUtils.isNotEmpty(model.getFile())) {
            dataView.setImageResource(R.drawable.diy_none);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(dataView, model.getPreviewImg(),
                    R.drawable.data_placeholder);
        }

        Intrinsics.checkNotNull(dataView);
        // The position captured here is the one at bind time, and the handler receives it together
        // with this row's model.
        ViewExtensions.setClickListener(dataView, new EffectClickHandler(adapter, model, position ));
    }

    public void selectEffect(String effectId) {
        selectedId = effectId;
        isLoading = false;
        int oldPosition = selectedPosition;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        // Example: with selectedPosition 0 and effectId matching the item at index 3, rows 0 and 3
        // are refreshed and selectedPosition becomes 3.
        EffectResponse.EffectModel effectModel = items.stream()
                .filter(item -> Intrinsics.areEqual(item.get_id(), effectId))
                .findFirst()
                .orElse(null);

        selectedPosition = items.indexOf(effectModel);
        notifyItemChanged(selectedPosition);
    }

    public void clearDownloadState(int position) {
        isLoading = false;

        // Positions outside 0 to size-1 only reset isLoading and leave every row untouched.
        if (position >= 0 && position < items.size()) {
            EffectResponse.EffectModel item = items.get(position);
            item.setDownloading(false);
            notifyItemChanged(position);

            // Finds the first item whose isDownloading is exactly TRUE, so that row is redrawn as
            // well as the cleared one.
            EffectResponse.EffectModel nextLoading = items.stream()
                    .filter(i -> Intrinsics.areEqual(i.isDownloading(), Boolean.TRUE))
                    .findFirst()
                    .orElse(null);

            notifyItemChanged(CollectionsKt.indexOf(items, nextLoading));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
