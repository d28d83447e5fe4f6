/*
 * RecyclerView adapter that lists either theme categories or theme colors. The choice is made
 * once, by the viewType passed to the constructor, not by the per-item view type that RecyclerView
 * supplies. Every override switches on that field: 0 inflates and binds category rows, and any
 * other value binds color swatches. A single selectedPosition marks the highlighted row, and item
 * clicks go to FilterSelectAction with a flag that is false for categories and true for colors.
 * Payload binds let color rows refresh only their selection marker.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeCategory;
import com.example.basemodule.di.apiModels.ThemeColor;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;
import com.selrabex.fotoaikeyboard.binding3.CardItemBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.clipboard.FilterSelectAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.ViewInflater;

/**
 * Adapter for theme store categories (view type 0) or theme colors (any other view type).
 */
public final class ThemeCategoryColorAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1 listener;
    /**
     * Raw list set from outside; getItemCount treats null as empty, so no rows bind until it is
     * set.
     */
    public List items;
    /**
     * Index of the highlighted row. It starts at -1 (none) for viewType 1 and at 0 for every other
     * viewType, so category lists begin with their first row highlighted.
     */
    public int selectedPosition;
    /**
     * Fixed mode of the whole adapter, separate from the per-item viewType RecyclerView passes
     * around.
     */
    public final int viewType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                HashtagListViewHolder hashtagListViewHolder = (HashtagListViewHolder) holder;
                List list = this.items;
                // A null list or a null name falls back to an empty title.
                ThemeCategory themeCategory = list != null ? (ThemeCategory) list.get(position) : null;
                CategoryItemBinding categoryItemBinding = hashtagListViewHolder.binding;
                TextView textView = categoryItemBinding.titleView;
                String name;
                if (themeCategory == null || (name = themeCategory.getName()) == null) {
                    name = "";
                }
                textView.setText(name);
                // Selection is read from the holder's owner adapter, which is this adapter when
                // the holders come from onCreateViewHolder here.
                ThemeCategoryColorAdapter adapter = hashtagListViewHolder.owner;
                int i2 = adapter.selectedPosition;
                View view = categoryItemBinding.container;
                TextView textView2 = categoryItemBinding.titleView;
                Context context = adapter.context;
                // Colors are set after setTextAppearance because a style's text color would
                // otherwise replace them. Selected rows get the yellow bordered background and
                // black text; other rows get a transparent background and gray text.
                if (i2 == position) {
                    view.setBackgroundResource(R.drawable.bg_light_yellow_black_border__rounded);
                    textView2.setTextAppearance(R.style.SemiBoldBodyMedium);
                    textView2.setTextColor(context.getColor(R.color.nf_black));
                } else {
                    view.setBackgroundResource(android.R.color.transparent);
                    textView2.setTextAppearance(R.style.MediumBodyMedium);
                    textView2.setTextColor(context.getColor(R.color.gray));
                }
                Intrinsics.checkNotNullExpressionValue(view, "constraintItemCategory");
                // The category, possibly null, and its position go to FilterSelectAction with flag
                // false.
                ViewUtils.setOnClick(view, new com.selrabex.fotoaikeyboard.clipboard.FilterSelectAction(adapter, themeCategory, position, false));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ThemeColorViewHolder themeColorViewHolder = (ThemeColorViewHolder) holder;
                List list4 = this.items;
                // Unlike the category branch, a null list or a null color code here throws instead
                // of binding a placeholder.
                Intrinsics.checkNotNull(list4);
                ThemeColor themeColor = (ThemeColor) list4.get(position);
                AppCompatImageView appCompatImageView = themeColorViewHolder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "selectedView");
                // Only the row at selectedPosition shows the selected marker; with -1, none does.
                ViewUtils.setVisible(appCompatImageView, this.selectedPosition == position);
                String colorCode2 = themeColor != null ? themeColor.getColorCode() : null;
                Intrinsics.checkNotNull(colorCode2);
                // Color.parseColor throws IllegalArgumentException for an unrecognised code.
                int parseColor = Color.parseColor(colorCode2);
                float[] fArr = new float[3];
                // Worked example: #FF8800 has HSV value 1.0; scaling it to 0.8 gives about #CC6D00
                // for the card background, while the divider below keeps #FF8800.
                Color.colorToHSV(parseColor, fArr);
                // Darken the color by 20% for the card border
                fArr[2] = fArr[2] * 0.8f;
                int HSVToColor = Color.HSVToColor(fArr);
                CardView cardView = themeColorViewHolder.binding.cardView;
                cardView.setCardBackgroundColor(HSVToColor);
                String colorCode3 = themeColor.getColorCode();
                Intrinsics.checkNotNull(colorCode3);
                int parseColor2 = Color.parseColor(colorCode3);
                View view = themeColorViewHolder.binding.divider;
                view.setBackgroundColor(parseColor2);
                View itemView = themeColorViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Clicks pass this adapter, the color and its position to FilterSelectAction with
                // flag true.
                ViewUtils.setOnClick(itemView, new com.selrabex.fotoaikeyboard.clipboard.FilterSelectAction(this, themeColor, position, true));
                break;
            }
        }
    }

    /**
     * Payload-aware bind. For color rows, a non-empty payload list only toggles the selection
     * marker, skipping color parsing and click rebinding. An empty list, or any category row,
     * falls through RecyclerView's default to the two-argument onBindViewHolder for a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (this.viewType) {
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                ThemeColorViewHolder themeColorViewHolder = (ThemeColorViewHolder) holder;
                if (!payloads.isEmpty()) {
                    AppCompatImageView imageView = themeColorViewHolder.binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "selectedView");
                    ViewUtils.setVisible(imageView, this.selectedPosition == position);
                } else {
                    super.onBindViewHolder(themeColorViewHolder, position, payloads);
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                HashtagListViewHolder hashtagListViewHolder = (HashtagListViewHolder) holder;
                super.onBindViewHolder(hashtagListViewHolder, position, payloads);
                break;
            }
        }
    }

    /**
     * Inflates the row layout for the adapter's mode and requires every listed child view; i2
     * tracks the ID being checked, so the thrown NullPointerException names the first one missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Category rows use item_theme_store_sub_type; the root is cast to
                // ConstraintLayout when the binding is built.
                View inflate = ViewInflater.inflate(parent, R.layout.item_theme_store_sub_type, parent, false);
                int i2 = R.id.constraintItemCategory;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.constraintItemCategory, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.imThemeIcons;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.imThemeIcons, inflate);
                    if (appCompatImageView != null) {
                        i2 = R.id.tvThemeType;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tvThemeType, inflate);
                        if (appCompatTextView != null) {
                            return new HashtagListViewHolder(this, new CategoryItemBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, appCompatTextView, 3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Color rows use item_theme_store_color and require the border card, the
                // imgItemColorDP view and the selected marker.
                View inflate = ViewInflater.inflate(parent, R.layout.item_theme_store_color, parent, false);
                int i2 = R.id.cardView_border;
                CardView cardView = (CardView) ViewFinder.findChildView(R.id.cardView_border, inflate);
                if (cardView != null) {
                    i2 = R.id.imgItemColorDP;
                    View findChildView = ViewFinder.findChildView(R.id.imgItemColorDP, inflate);
                    if (findChildView != null) {
                        i2 = R.id.selectedView;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.selectedView, inflate);
                        if (appCompatImageView != null) {
                            return new ThemeColorViewHolder(new CardItemBinding((ConstraintLayout) inflate, cardView, findChildView, appCompatImageView));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
        }
    }

    /**
     * Both branches store the same context and listener; the only difference is that viewType 1
     * starts with no selection.
     */
    public ThemeCategoryColorAdapter(int i, Context context, Function1 function1) {
        this.viewType = i;
        if (i != 1) {
            this.context = context;
            this.listener = function1;
            return;
        }
        this.context = context;
        this.listener = function1;
        this.selectedPosition = -1;
    }

    /**
     * Both modes report the size of items, or 0 while it is null.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                List list = this.items;
                return list != null ? list.size() : 0;
            default:
                List list2 = this.items;
                return list2 != null ? list2.size() : 0;
        }
    }
}
