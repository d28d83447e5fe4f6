/*
 * Adapter for a key category grid. Each row shows a progress bar while its item is flagged
 * downloading, a selection frame when its ID equals selectedId, a premium badge for premium items
 * when the user is not subscribed, and either a preview image or a fallback drawable. Tapping the
 * image goes to DownloadClickHandler. Selection is kept two ways: markSelected flips per-item
 * flags, while selectById moves selectedId and selectedIndex. Only selectedId drives the frame, so
 * KeyDownloadCallback calls both.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.KeysResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.view.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class KeyCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public boolean downloading;
    public final Function2 listener;
    public final List<KeysResponse.Categories.Data> mList;
    /**
     * Row last highlighted by selectById, so the next call can refresh it and hide its frame.
     */
    public int selectedIndex;
    public String selectedId = "";

    public KeyCategoryAdapter(Context context, List<KeysResponse.Categories.Data> list, Function2 listener) {
        this.context = context;
        this.mList = list;
        this.listener = listener;
    }

    /**
     * Clears downloading first, even when index is out of range and the method returns early.
     */
    public final void markSelected(int index) {
        this.downloading = false;
        if (index < 0 || index >= this.mList.size()) {
            return;
        }
        // Stops this row's spinner and flags it selected, then looks for the first item still
        // flagged downloading so that its row is redrawn too.
        this.mList.get(index).setDownloading(Boolean.FALSE);
        this.mList.get(index).setSelected(Boolean.TRUE);
        notifyItemChanged(index);
        List<KeysResponse.Categories.Data> list = this.mList;
        Iterator<KeysResponse.Categories.Data> it = list.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            KeysResponse.Categories.Data next = it.next();
            obj = next;
            if (Intrinsics.areEqual(next.isDownloading(), Boolean.TRUE)) {
                break;
            }
        }
        // obj is null here when no item is still flagged downloading.
        notifyItemChanged(ListUtils.indexOf(obj, list));
    }

    public final void selectById(String id) {
        this.downloading = false;
        this.selectedId = id;
        // The old row is refreshed before selectedIndex is reassigned. For example, with
        // selectedIndex 3 and the ID found at 7, rows 3 and 7 are both redrawn, hiding the frame
        // on 3.
        notifyItemChanged(this.selectedIndex);
        List<KeysResponse.Categories.Data> list = this.mList;
        Iterator<KeysResponse.Categories.Data> it = list.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            KeysResponse.Categories.Data next = it.next();
            // Takes the first item whose ID matches; later duplicates are ignored.
            if (Intrinsics.areEqual(next.getId(), id)) {
                obj = next;
                break;
            }
        }
        int indexOf = ListUtils.indexOf(obj, list);
        this.selectedIndex = indexOf;
        notifyItemChanged(indexOf);
    }

    @Override
    public final int getItemCount() {
        return this.mList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiyKeysViewHolder holder = (DiyKeysViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        KeysResponse.Categories.Data model = this.mList.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        MultiLayoutBinding multiLayoutBinding = holder.itemBinding;
        // The binding's generic views are cast to this layout's widgets: the header is the
        // spinner, the root is the selection frame, the extra view is the premium badge and the
        // data view is the image.
        ProgressBar progress = (ProgressBar) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(progress, "mProgressBar");
        ViewUtils.setVisible(progress, Intrinsics.areEqual(model.isDownloading(), Boolean.TRUE));
        final ConstraintLayout constraintLayout = (ConstraintLayout) multiLayoutBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintSelected");
        final boolean z = Intrinsics.areEqual(model.getId(), holder.adapter.selectedId);
        ViewUtils.setVisible(constraintLayout, z);
        final AppCompatImageView imPremium = (AppCompatImageView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullExpressionValue(imPremium, "imPremium");
        // A null premium flag hides the badge, as does an active subscription.
        final boolean z2 = !AppUtilsKt.isSubscribed(holder.adapter.context) && Intrinsics.areEqual(model.isPremium(), Boolean.TRUE);
        ViewUtils.setVisible(imPremium, z2);
        final AppCompatImageView imageView = (AppCompatImageView) multiLayoutBinding.dataView;
        // Items without key data show the key_none drawable instead of loading a preview.
        if (!StringUtils.hasText(model.getKeyData())) {
            imageView.setImageResource(R.drawable.key_none);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(imageView, model.getPreviewImg(), R.drawable.loading_data);
        }
        Intrinsics.checkNotNull(imageView);
        // The click handler is rebuilt on every bind, so it captures this row's current model and
        // position.
        ViewUtils.setClickListener(imageView, new DownloadClickHandler(holder.adapter, model, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DiyKeysViewHolder(this, MultiLayoutBinding.inflateDiyItem(LayoutInflater.from(this.context), parent));
    }
}
