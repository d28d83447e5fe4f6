/*
 * Sizes each kaomoji cell in a three-column grid by the length of its title. The title is read
 * from the category adapter's list at the page index fixed at construction.
 */
package com.selrabex.emoji.kamoji;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final KamojiCategoryAdapter adapter;
    public final int page;

    public CategorySpanSizeLookup(KamojiCategoryAdapter adapter, int page) {
        this.adapter = adapter;
        this.page = page;
    }

    // Longer titles take more of the three grid columns
    @Override
    public final int getSpanSize(int position) {
        KamojiCategoryAdapter categoryAdapter = this.adapter;
        String title = ((KamojiResponse.KamojiModel.CategoryData) ((KamojiResponse.KamojiModel) categoryAdapter.categories.get(this.page)).getCategory_data().get(position)).getTitle();
        // A null title throws here, so every item on the page needs a title.
        Intrinsics.checkNotNull(title);
        if (title.length() <= 15) {
            return 1;
        }
        String title2 = ((KamojiResponse.KamojiModel.CategoryData) ((KamojiResponse.KamojiModel) categoryAdapter.categories.get(this.page)).getCategory_data().get(position)).getTitle();
        Intrinsics.checkNotNull(title2);
        // Example: a 20-character title spans 2 columns and a 30-character title spans all 3;
        // titles of exactly 15 or 25 characters take the smaller width.
        return title2.length() <= 25 ? 2 : 3;
    }
}
