/*
 * Feeds a RecyclerView of fancy-font choices from the public fonts list. onCreateViewHolder
 * inflates item_store_insta_fonts and checks its four child views. onBindViewHolder fills each row
 * with the font name, a pro badge and a selected or unselected look. The selected font is tracked
 * by selectedFontId, loaded from PreferenceStore2 in the constructor and compared with each font's
 * id at bind time. Row clicks go through ItemClickForward to the Function2 listener with the
 * position and font, and nothing in this class changes selectedFontId after construction.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.clipboard.ItemClickForward;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.imageloader.ImageLoader;
import com.selrabex.fotoaikeyboard.navigation.InstaFontDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ViewInflater;

public final class InstaFontAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Backing data for getItemCount and onBindViewHolder; it starts empty and is public, so
     * whoever replaces or edits it must notify the adapter for rows to redraw.
     */
    public List<ItemInstaFont> fonts;
    public final boolean isProUser;
    /**
     * Receives the position and font of each row click through ItemClickForward.
     */
    public final Function2 listener;
    /**
     * Id of the highlighted font; an empty value means the row at position 0 is shown as selected.
     */
    public String selectedFontId;

    public InstaFontAdapter(Context context, boolean isProUser, Function2 resultCallbackLambda) {
        super(InstaFontDiffCallback.instance);
        this.context = context;
        this.isProUser = isProUser;
        this.listener = resultCallbackLambda;
        this.fonts = new ArrayList();
        this.selectedFontId = "";
        LinkedHashMap map = PreferenceStore2.cache;
        // Reads the stored selection through PreferenceStore2.getOrLoad with the string resources
        // default_instafont_id and pref_key_fancy_font_id; the result is cast to String, so a
        // non-string entry throws ClassCastException here.
        this.selectedFontId = (String) PreferenceStore2.getOrLoad(ResourceUtils.getString(context, R.string.default_instafont_id), ResourceUtils.getString(context, R.string.pref_key_fancy_font_id));
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        InstaFontViewHolder instaFontViewHolder = (InstaFontViewHolder) vh;
        Intrinsics.checkNotNullParameter(instaFontViewHolder, "holder");
        ItemInstaFont itemInstaFont = this.fonts.get(i);
        Intrinsics.checkNotNullParameter(itemInstaFont, "mCurrentData");
        InstaFontItemBinding instaFontItemBinding = instaFontViewHolder.binding;
        ((AppCompatTextView) instaFontItemBinding.tvInstaFont).setText(itemInstaFont.getFontName());
        // The pro badge shows only for items whose type matches "premium" under StringUtils.equals
        // with the true flag, and only when the user is not pro; every other row hides it, which
        // also removes a badge left on a recycled holder.
        if (StringUtils.equals(itemInstaFont.getItemType(), "premium", true) && !instaFontViewHolder.adapter.isProUser) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) instaFontItemBinding.ivPremium;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivPremium");
            ImageLoader.loadImage(appCompatImageView, R.drawable.ic_pro);
            ViewUtils.show(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) instaFontItemBinding.ivPremium;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivPremium");
            ViewUtils.hide(appCompatImageView2);
        }
        InstaFontAdapter instaFontAdapter = instaFontViewHolder.adapter;
        // With selectedFontId empty, only position 0 counts as selected; otherwise a row is
        // selected when its font id equals selectedFontId. For example, with "" the first row gets
        // the check mark and bg_insta_font_selected, and with "abc" only the font whose id is
        // "abc" does.
        if (instaFontAdapter.selectedFontId.length() == 0 ? i == 0 : Intrinsics.areEqual(instaFontAdapter.selectedFontId, instaFontAdapter.fonts.get(i).get_id())) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) instaFontItemBinding.ivSelected;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivSelected");
            ImageLoader.loadImage(shapeableImageView, R.drawable.ic_insta_font_selected);
            ViewUtils.show(shapeableImageView);
            ConstraintLayout constraintLayout = (ConstraintLayout) instaFontItemBinding.mainContainer;
            Context context = instaFontAdapter.context;
            constraintLayout.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_insta_font_selected));
        } else {
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) instaFontItemBinding.ivSelected;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivSelected");
            ViewUtils.hide(shapeableImageView2);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) instaFontItemBinding.mainContainer;
            Context context = instaFontAdapter.context;
            constraintLayout2.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_insta_font_unselected));
        }
        View view = instaFontViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The position i is captured when the row is bound, so if the list changes without a
        // rebind, the listener receives the old position.
        ViewUtils.setClickListener(view, new ItemClickForward(instaFontAdapter.listener, i, itemInstaFont));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_store_insta_fonts, viewGroup, false);
        // i2 is set before each lookup, so when a lookup returns null it holds the id of the first
        // missing view. For example, a layout lacking iv_selected fails with a
        // NullPointerException naming iv_selected.
        int i2 = R.id.ivPremium;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPremium, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.iv_selected;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_selected, inflate);
            if (shapeableImageView != null) {
                i2 = R.id.main_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.main_container, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.tv_insta_font;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_insta_font, inflate);
                    if (appCompatTextView != null) {
                        // Reached only when all four child views were found.
                        return new InstaFontViewHolder(this, new InstaFontItemBinding((ConstraintLayout) inflate, appCompatImageView, shapeableImageView, constraintLayout, appCompatTextView, 7));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
