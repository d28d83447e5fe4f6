/*
 * Backs a RecyclerView of font choices, binding each row from a FontResponse.FontModel in a list
 * that the adapter shares with whoever created it. Selection is kept in two fields: selectedFontId
 * decides at bind time which rows draw the selection frame, and selectedPosition remembers which
 * row to redraw when the selection moves. Each model's own downloading flag drives its progress
 * bar, while selectFont and clearDownloading reset the adapter-wide downloading flag. Taps on a
 * row's preview image go to a FontDownloadClickListener that is created anew on every bind.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FontResponse;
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
 * RecyclerView adapter for the DIY font list.
 *
 * <p>Each item shows the font preview, a selection frame for the selected font, a progress bar
 * while the font is downloading and a premium badge for premium fonts when the user is not
 * subscribed. Clicks are reported through {@link #onClick}.
 */
public final class FontListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and, through the holder's adapter reference, for the subscription check
     * that hides premium badges.
     */
    public final Context context;
    /**
     * Kept as passed in, not copied, so the creator and this adapter see the same items; every
     * position given to notifyItemChanged is an index into this list.
     */
    public final ArrayList listData;
    public final Function2 onClick;
    /**
     * Compared with each model's get_id() at bind time; it is null until selectFont runs, and
     * Intrinsics.areEqual treats two nulls as equal, so only a model with a null id would match
     * then.
     */
    public String selectedFontId;
    /**
     * Row last highlighted, or -1 for none; selectFont redraws it before moving the highlight so
     * the old frame is rebound hidden.
     */
    public int selectedPosition;
    /**
     * Adapter-wide downloading flag; selectFont and clearDownloading both reset it to false.
     */
    public boolean downloading;

    public FontListAdapter(Context context, ArrayList listData, Function2 onClick) {
        // Throws Kotlin's null-argument exception when the list is null, before any field is set.
        Intrinsics.checkNotNullParameter(listData, "mListData");
        this.context = context;
        this.listData = listData;
        this.onClick = onClick;
        // Starting at -1 makes the first selectFont skip the redraw of an old row.
        this.selectedPosition = -1;
    }

    /**
     * Stores the id, clears the flag, redraws the old row, then linearly searches for the first
     * model with an equal id and stores and redraws its index. Example: with rows [None, A, B] and
     * A selected at 1, selecting B's id redraws row 1, stops the search at B, sets
     * selectedPosition to 2 and redraws row 2.
     */
    public final void selectFont(String fontId) {
        this.selectedFontId = fontId;
        this.downloading = false;
        int previousPos = this.selectedPosition;
        if (previousPos != -1) {
            notifyItemChanged(previousPos);
        }
        Iterator it = this.listData.iterator();
        FontResponse.FontModel fontModel = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object next = it.next();
                // The search stops at the first match; other rows with the same id still show the
                // frame, because onBindViewHolder compares ids, not positions.
                if (Intrinsics.areEqual(((FontResponse.FontModel) next).get_id(), fontId)) {
                    fontModel = (FontResponse.FontModel) next;
                    break;
                }
            }
        }
        // With no match the search value stays null, so indexOf returns -1 for a list without null
        // entries and selectedPosition then records that no row is highlighted.
        int newPos = this.listData.indexOf(fontModel);
        this.selectedPosition = newPos;
        notifyItemChanged(newPos);
    }

    /** A font download finished (FontDownloadCallback): its row leaves the downloading state. */
    public final void onDownloadFinished(int position) {
        clearDownloading(position);
    }

    /** Marks the font with this id as the selected one (FontDownloadCallback's name for selectFont). */
    public final void setSelectedFontId(String fontId) {
        selectFont(fontId);
    }

    /**
     * Always resets the adapter flag; only an in-range position also marks that model as not
     * downloading and redraws it. Then it looks for the first model still marked as downloading
     * and redraws the position ListUtils.indexOf reports for it. Out-of-range positions, including
     * -1, change nothing else.
     */
    public final void clearDownloading(int position) {
        this.downloading = false;
        if (position >= 0 && position < this.listData.size()) {
            ((FontResponse.FontModel) this.listData.get(position)).setDownloading(Boolean.FALSE);
            notifyItemChanged(position);
            Iterator it = this.listData.iterator();
            FontResponse.FontModel fontModel = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    Object next = it.next();
                    // Comparing with Boolean.TRUE counts a null downloading value as not
                    // downloading.
                    if (Intrinsics.areEqual(((FontResponse.FontModel) next).isDownloading(), Boolean.TRUE)) {
                        fontModel = (FontResponse.FontModel) next;
                        break;
                    }
                }
            }
            // When no model is still downloading, fontModel stays null and null is what
            // ListUtils.indexOf receives.
            notifyItemChanged(ListUtils.indexOf(fontModel, this.listData));
        }
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontResponse.FontModel fontModel;
        AppCompatImageView appCompatImageView2;
        boolean isPremium;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object obj = this.listData.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FontResponse.FontModel fontModel2 = (FontResponse.FontModel) obj;
        MultiLayoutBinding multiLayoutBinding = holder.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) multiLayoutBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintSelected");
        FontListAdapter fontListAdapter = holder.adapter;
        // The frame is chosen by id match, so the right row is drawn even if selectedPosition is
        // out of date.
        ViewUtils.setVisible(constraintLayout,
                Intrinsics.areEqual(fontModel2.get_id(), fontListAdapter.selectedFontId));
        ProgressBar progressBar = (ProgressBar) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mProgressBar");
        // Only an explicit TRUE shows the bar; null or FALSE hides it.
        ViewUtils.setVisible(progressBar,
                Intrinsics.areEqual(fontModel2.isDownloading(), Boolean.TRUE));
        AppCompatImageView appCompatImageView = (AppCompatImageView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imPremium");
        // Subscribed users never see the badge; for others isPremium must be non-null, or
        // checkNotNull throws while binding.
        if (AppUtilsKt.isSubscribed(fontListAdapter.context)) {
            fontModel = fontModel2;
            isPremium = false;

        } else {
            Boolean isPremiumValue = fontModel2.isPremium();
            Intrinsics.checkNotNull(isPremiumValue);
            boolean isPremium2 = isPremiumValue.booleanValue();
            fontModel = fontModel2;
            isPremium = isPremium2;
        }
        ViewUtils.setVisible(appCompatImageView, isPremium);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) multiLayoutBinding.dataView;
        // A model with an empty font file shows the built-in diy_none drawable; otherwise its
        // preview image loads, with loading_data shown until it arrives.
        if (!StringUtils.isNotEmpty(fontModel.getFontFile())) {
            appCompatImageView2 = appCompatImageView3;
            appCompatImageView2.setImageResource(R.drawable.diy_none);
        } else {
            appCompatImageView2 = appCompatImageView3;
            ImageLoadUtils.loadImageWithPlaceholder(appCompatImageView2,
                    fontModel.getPreviewImg(), R.drawable.loading_data);
        }
        Intrinsics.checkNotNull(appCompatImageView2);
        // Holders are reused, so a new listener is attached on every bind; it captures the model
        // and position bound at this moment.
        ViewUtils.setOnClickCallback(appCompatImageView2,
                new FontDownloadClickListener(fontListAdapter, fontModel, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // Uses the same item layout as the lens adapter; the binding's generic view slots are cast
        // to concrete widgets in onBindViewHolder.
        MultiLayoutBinding inflateDiyItem = MultiLayoutBinding.inflateDiyItem(from, viewGroup);
        return new BindingViewHolder(this, inflateDiyItem);
    }
}
