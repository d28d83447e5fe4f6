/*
 * Handles a pick reported from a sub-item list. It first passes the index and item to the owning
 * CategoryListAdapter's selectionHandler. Then, if the pick is a leaf (no nested categories) and
 * this row is not position 0, it asks the adapter to redraw item 0.
 */
package com.selrabex.emoji.advancedkamoji;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class CategoryResultCallback implements ResultCallback {
   public final CategoryListAdapter adapter;
   public final int position;

   public CategoryResultCallback(CategoryListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onResult(int index, Object item) {
      // A null item passes the cast and is rejected by the check that follows; an item of another
      // type throws ClassCastException.
      CategoryData data = (CategoryData) item;
      Intrinsics.checkNotNullParameter(data, "data");
      CategoryListAdapter listAdapter = this.adapter;
      listAdapter.selectionHandler.invoke(index, data);
      Collection categoryData = data.getCategory_data();
      boolean noSubCategories;
      // A null nested list and an empty one both count as a leaf.
      if (categoryData == null || categoryData.isEmpty()) {
         noSubCategories = true;
      } else {
         noSubCategories = false;
      }

      // Refresh the first item when an entry without sub-categories is picked elsewhere in the list.
      if (noSubCategories && this.position != 0) {
         listAdapter.notifyItemChanged(0);
      }

   }
}
