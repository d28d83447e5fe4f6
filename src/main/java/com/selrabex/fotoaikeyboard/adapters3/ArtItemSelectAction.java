/*
 * Handles a tap on a category's favourite icon by flipping the icon's selected state, then adding
 * or removing a matching ItemStoreTextArts in the adapter's shared selectedItems list, and finally
 * reporting the id, title and new state to onFavouriteChanged. ArtCategoryAdapter builds one on
 * each bind, so binding and data are the row last bound to that holder.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ArtItemSelectAction extends Lambda implements Function1 {
    public final ArtCategoryAdapter adapter;
    public final ThemeItemBinding binding;
    public final ArtmojiResponse.ArtMainModel.CategoryData data;

    public ArtItemSelectAction(ThemeItemBinding binding, ArtCategoryAdapter adapter, ArtmojiResponse.ArtMainModel.CategoryData data) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null View; anything else throws before the icon changes.
        Intrinsics.checkParameterIsNotNull((View) it, "it");
        AppCompatImageView favouriteView = (AppCompatImageView) binding.extraView;
        favouriteView.setSelected(!favouriteView.isSelected());
        Object selectedView = binding.extraView;
        // The state is read after the flip, so true means this tap just selected the icon.
        boolean selected = ((AppCompatImageView) selectedView).isSelected();

        // Selecting appends to the same selectedItems list that onBindViewHolder checks, so the
        // row stays marked after rebinding; unselecting removes it, so the row stays unmarked.
        if (selected) {
            List<ItemStoreTextArts> savedItems = adapter.selectedItems;
            if (savedItems != null) {
                Integer id = data != null ? data.getId() : null;
                // A missing id is stored as 0 and a missing title as an empty string, tagged with
                // the adapter's tag.
                int itemId = id != null ? id : 0;
                String title = data != null ? data.getTitle() : null;
                if (title == null) {
                    title = "";
                }

                String tag = adapter.tag;

                savedItems.add(new ItemStoreTextArts(itemId, title, tag));
            }
        } else if (adapter.selectedItems != null && data != null) {
            Integer id = data.getId();
            // Every entry with the same id is removed, so duplicates go together; with a null id
            // nothing is removed.
            adapter.selectedItems.removeIf(arts -> id != null && arts.getId() == id);
        }

        Function3 callback = adapter.onFavouriteChanged;
        int favouriteId = 0;
        if (data != null) {
            Integer id = data.getId();
            if (id != null) {
                // The callback gets the same 0 and empty-string defaults as the stored entry, plus
                // the state after the flip.
                favouriteId = id;
            }
        }
        String favouriteTitle = "";
        if (data != null) {
            String title = data.getTitle();
            if (title != null) {
                favouriteTitle = title;
            }
        }
        callback.invoke(
                favouriteId,
                favouriteTitle,
                ((AppCompatImageView) selectedView).isSelected()
        );
        return Unit.INSTANCE;
    }
}
