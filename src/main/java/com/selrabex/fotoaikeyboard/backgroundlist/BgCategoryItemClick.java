/*
 * Turns a tap on one photo into a call to the category adapter's four-argument listener. The photo
 * grid supplies the item and its index within the row. This object adds the category row position
 * it captured when the row was bound, plus the holder's title text. CategoryAdapter creates one
 * per bound row and gives it to that row's BgPhotoAdapter.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class BgCategoryItemClick extends Lambda implements Function2 {
   public final CategoryAdapter adapter;
   public final int position;
   public final BgCategoryViewHolder holder;

   public BgCategoryItemClick(CategoryAdapter adapter, int position, BgCategoryViewHolder holder) {
      super(2);
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object item, Object innerPositionValue) {
      com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data data = (com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data)item;
      // innerPosition is the column within this row's photo grid, while this.position is the
      // category row, fixed when the row was bound.
      int innerPosition = ((Number)innerPositionValue).intValue();
      Intrinsics.checkNotNullParameter(data, "model");
      // The last argument is the category title the holder shows (the collection name that
      // CategoryClickHandler reads as a String).
      this.adapter.listener.invoke(data, this.position, innerPosition, this.holder.binding.emptyText.getText().toString());
      return Unit.INSTANCE;
   }
}
