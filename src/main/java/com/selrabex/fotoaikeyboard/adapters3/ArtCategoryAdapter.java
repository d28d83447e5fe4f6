/*
 * Shows art categories in a RecyclerView, with the items held by the BaseAdapter's differ and
 * compared through ArtDiffCallback. Each bind sizes the row from the title's line count, draws the
 * title at 10sp and marks the favourite icon when selectedItems holds the category's id. Tapping
 * the icon runs ArtItemSelectAction, which edits that same list and calls onFavouriteChanged,
 * while touches on the row go to ItemTouchListener.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.utils.helpers.CustomImageViewArtmoji;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.diff.ArtDiffCallback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.ui2.ArtFavoriteToggle;
import com.selrabex.fotoaikeyboard.ui2.ArtTextClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.TextSplitter;
import com.selrabex.fotoaikeyboard.adapters.ItemTouchListener;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.views.ViewLookup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class ArtCategoryAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Stored by reference, not copied, so the caller that passed the list in sees entries that
     * ArtItemSelectAction adds or removes; onBindViewHolder marks a row when any entry has the
     * row's id.
     */
    public final List<ItemStoreTextArts> selectedItems;
    public final Function3 onFavouriteChanged;
    public final Function2 onCategoryClick;
    public final String tag;
    /**
     * Cached pixel height of one text line; not final because onBindViewHolder measures again
     * while it is zero or less.
     */
    public int textLineHeight;

    public ArtCategoryAdapter(Context context, String tag, ArrayList<ItemStoreTextArts> selectedItems, ArtTextClickHandler onCategoryClick, ArtFavoriteToggle onFavouriteChanged) {
        super(ArtDiffCallback.INSTANCE);
        this.context = context;
        this.tag = tag;
        this.selectedItems = selectedItems;
        this.onCategoryClick = onCategoryClick;
        this.onFavouriteChanged = onFavouriteChanged;
        this.textLineHeight = measureTextHeight();
    }

    // Height of one line of sample text at 20dp, used as the unit for row heights
    public final int measureTextHeight() {
        String text = ResourceUtils.getString(context, R.string.const_tag_hello);
        Rect bounds = new Rect();
        Paint paint = new Paint();
        // Density turns 20dp into pixels, e.g. density 2.0 gives a 40px text size.
        paint.setTextSize(20 * context.getResources().getDisplayMetrics().density);

        // getTextBounds returns the tight box around the sample string's glyphs, so the height
        // follows its letters, not the font's full line spacing.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtCategoryViewHolder viewHolder = (ArtCategoryViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The item may be null; each later read checks for that and falls back to an empty title
        // or an unselected icon.
        ArtmojiResponse.ArtMainModel.CategoryData item = (ArtmojiResponse.ArtMainModel.CategoryData) differ.getCurrentList().get(position);
        ThemeItemBinding binding = viewHolder.binding;
        ViewGroup container = (ConstraintLayout) binding.primaryView;
        boolean isSelected = false;
        ArtCategoryAdapter adapter = viewHolder.adapter;
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams != null) {
                String title = item != null ? item.getTitle() : null;
                if (title == null) {
                    title = "";
                }

                // Calculate height dynamically based on the text
                if (adapter.textLineHeight <= 0) {
                    adapter.textLineHeight = adapter.measureTextHeight();
                }
                // Row height is the count of pieces TextSplitter returns times the line height: if
                // the title "A\nB" yields two pieces and textLineHeight is 28, the row is 56px.
                layoutParams.height = TextSplitter.split(title, new String[]{"\n"}, 0, 6).size() * adapter.textLineHeight;

                container.setLayoutParams(layoutParams);
            }
        }


        CustomImageViewArtmoji artmojiView = (CustomImageViewArtmoji) binding.tabLayout;
        artmojiView.setText(StringUtils.defaultIfNull(item != null ? item.getTitle() : null, ""));
        artmojiView.textSize = 10.0F;
        // Unit 2 of applyDimension is sp, so 10sp becomes 30px at a scaled density of 3.0, while
        // the raw textSize field keeps 10.
        artmojiView.paint.setTextSize(TypedValue.applyDimension(2, 10.0F, artmojiView.getResources().getDisplayMetrics()));
        artmojiView.requestLayout();
        artmojiView.invalidate();

        AppCompatImageView imgSelectCategory = (AppCompatImageView) binding.extraView;
        List<ItemStoreTextArts> savedItems = adapter.selectedItems;
        if (savedItems != null) {
            // Matching is by id only: a category with a null id is never marked, and a null item
            // finds no match.
            for (ItemStoreTextArts arts : savedItems) {
                if (item != null) {
                    Integer id = item.getId();
                    if (id == null || arts.getId() != id.intValue()) {
                        continue;
                    }
                    isSelected = true;
                    break;
                }
            }
        }
        // Set on each bind, true or false, since a recycled holder may still show another row's
        // state.
        imgSelectCategory.setSelected(isSelected);
        // A new action per bind ties the icon to this row's binding and item.
        ViewUtils.setClickAction(imgSelectCategory, new ArtItemSelectAction(binding, adapter, item));

        // Touch listener
        View root = binding.asConstraintLayout();
        root.setOnTouchListener(new ItemTouchListener(adapter, position, item, 3));
    }


    /*
        This function is used to create a new ViewHolder instance.
         * @param parent The parent ViewGroup where the ViewHolder will be attached.
         * @param viewType The type of the view to be created.
         * @return A new instance of ViewHolder.
         */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.custom_tabs_text_arts, parent, false);
        // missingId tracks the lookup under way, so the exception names the first view that was
        // not found.
        int missingId = R.id.constraintItemArtmoji;
        ConstraintLayout container = (ConstraintLayout) ViewLookup.findChildViewById(R.id.constraintItemArtmoji, view);
        if (container != null) {
            missingId = R.id.tvItemFavourite;
            AppCompatImageView favouriteView = (AppCompatImageView) ViewLookup.findChildViewById(R.id.tvItemFavourite, view);
            if (favouriteView != null) {
                missingId = R.id.tvItemMainText;
                CustomImageViewArtmoji mainText = (CustomImageViewArtmoji) ViewLookup.findChildViewById(R.id.tvItemMainText,
                        view);
                if (mainText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // onBindViewHolder reads these back by casting primaryView, tabLayout and
                    // extraView to the container, text view and favourite icon types.
                    ThemeItemBinding binding = new ThemeItemBinding(root,
                            container, favouriteView, mainText, 3);
                    return new ArtCategoryViewHolder(this, binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
