/*
 * Binds a list of SoundModel to rows with a thumbnail, a selection frame, a download spinner and a
 * premium badge. The list given to the constructor is stored as is, so the caller's later changes
 * show up here. Selection is tracked by selectedId for drawing and by selectedIndex for
 * refreshing. setSelectedId and markDownloadDone only refresh the rows they touch. Each thumbnail
 * tap goes to a SoundDownloadClickListener holding this adapter, the sound and its position.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;

public final class SoundsAdapter extends RecyclerView.Adapter {
    /**
     * A row is highlighted when its get_id equals this value; Intrinsics.areEqual treats two nulls
     * as equal.
     */
    public String selectedId;
    public boolean downloading;
    public final Function2 listener;
    public final ArrayList<SoundResponse.SoundModel> items;
    /**
     * Starts at 0 as an int field default, so the first setSelectedId call refreshes row 0 as the
     * old row. It becomes -1 when no item matches an id.
     */
    public int selectedIndex;
    public final Context context;

        /**
         * Clears the adapter's download flag, and for a valid position also the item's flag. For
         * example, with A and B both downloading, position 0 clears A and refreshes row 0, then
         * finds B as the first item still downloading and refreshes row 1.
         */
        public final void markDownloadDone(int position) {
            this.downloading = false;
            if (position >= 0 && position < this.items.size()) {
                this.items.get(position).setDownloading(Boolean.FALSE);
                notifyItemChanged(position);
                // refresh the next item that is still downloading
                Object downloadingItem = null;
                for (Object obj : this.items) {
                    if (Intrinsics.areEqual(((SoundResponse.SoundModel) obj).isDownloading(), Boolean.TRUE)) {
                        downloadingItem = obj;
                        break;
                    }

                }
                notifyItemChanged(ListUtils.indexOf(downloadingItem, this.items));
            }
        }

    /**
     * Refreshes the old row unless it is -1, then finds the first item whose get_id matches and
     * refreshes that row. For example, if row 2 was selected and id matches row 5, rows 2 and 5
     * are redrawn and selectedIndex becomes 5.
     */
    public final void setSelectedId(String id) {
        this.selectedId = id;
        this.downloading = false;
        int oldIndex = this.selectedIndex;
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }

        Object selected = null;
        for (Object obj : this.items) {
            if (Intrinsics.areEqual(((SoundResponse.SoundModel) obj).get_id(), id)) {
                selected = obj;
                break;
            }

        }
        this.selectedIndex = this.items.indexOf(selected);
        notifyItemChanged(this.selectedIndex);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Visibility of the frame, spinner and badge is decided again for every bind, so a recycled
     * holder keeps no state from its previous item. The click listener captures the position at
     * bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SoundViewHolder holder = (SoundViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SoundResponse.SoundModel sound = (SoundResponse.SoundModel) item;
        MultiLayoutBinding binding = holder.binding;
        ConstraintLayout constraintSelected = (ConstraintLayout) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        ViewUtils.setVisible(constraintSelected,
                Intrinsics.areEqual(sound.get_id(), holder.adapter.selectedId));

        ProgressBar progressBar = (ProgressBar) binding.headerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mProgressBar");
        ViewUtils.setVisible(progressBar,
                Intrinsics.areEqual(sound.isDownloading(), Boolean.TRUE));
        AppCompatImageView imPremium = (AppCompatImageView) binding.extraView;
        Intrinsics.checkNotNullExpressionValue(imPremium, "imPremium");
        boolean showPremium;
        // Subscribed users never see the badge. For other users isPremium must not be null, or
        // checkNotNull throws.
        if (!AppUtilsKt.isSubscribed(holder.adapter.context)) {
            Boolean premium = sound.isPremium();
            Intrinsics.checkNotNull(premium);
            showPremium = premium;
        } else {
            showPremium = false;
        }
        ViewUtils.setVisible(imPremium, showPremium);
        AppCompatImageView dataView = (AppCompatImageView) binding.dataView;
        // A non-empty soundZip selects the preview image, with loading_data as the placeholder;
        // otherwise the fixed diy_none image is shown.
        if (StringUtils.isNotEmpty(sound.getSoundZip())) {
            ImageLoadUtils.loadImageWithPlaceholder(dataView, sound.getPreviewSound(), R.drawable.loading_data);
        } else {
            dataView.setImageResource(R.drawable.diy_none);
        }
        Intrinsics.checkNotNull(dataView);
        ViewUtils.setClickListener(dataView, new SoundDownloadClickListener(holder.adapter, sound, i));
    }

    /**
     * The view type is ignored, so every row uses the same inflated layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        MultiLayoutBinding soundKeysViewBinding = MultiLayoutBinding.inflateDiyItem(from, parent);
        return new SoundViewHolder(this, soundKeysViewBinding);
    }


    /**
     * The list is kept by reference rather than copied, so the caller must tell the adapter when
     * it changes.
     */
    public SoundsAdapter(Context context, ArrayList<SoundResponse.SoundModel> list, SoundSelectionHandler soundSelectionHandler) {
        Intrinsics.checkNotNullParameter(list, "mListData");
        this.context = context;
        this.items = list;
        this.listener = soundSelectionHandler;
    }
}
