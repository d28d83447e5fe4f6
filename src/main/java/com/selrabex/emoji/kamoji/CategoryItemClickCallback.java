/*
 * Forwards a tapped kaomoji from one category page's grid to the category adapter's
 * onCategoryClick handler. After that it asks the adapter to rebind page 0, unless the tap came
 * from page 0 itself. Each callback is fixed at construction to one adapter and one page position.
 */
package com.selrabex.emoji.kamoji;

import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickCallback implements ResultCallback {
    public final KamojiCategoryAdapter adapter;
    public final int position;

    public CategoryItemClickCallback(KamojiCategoryAdapter categoryAdapter, int i) {
        this.adapter = categoryAdapter;
        this.position = i;
    }

    @Override // com.selrabex.fotoaikeyboard.click.ResultCallback
    public final void onResult(int i, Object obj) {
        // obj must be a CategoryData, or the cast throws; a null value makes checkNotNullParameter
        // throw before the handler runs.
        KamojiResponse.KamojiModel.CategoryData model = (KamojiResponse.KamojiModel.CategoryData) obj;
        Intrinsics.checkNotNullParameter(model, "data");
        KamojiCategoryAdapter categoryAdapter = this.adapter;
        categoryAdapter.onCategoryClick.invoke(model);
        // Page 0 lists the recent kaomoji; refresh it after a pick on another page
        if (this.position != 0) {
            categoryAdapter.notifyItemChanged(0);
        }
    }
}
