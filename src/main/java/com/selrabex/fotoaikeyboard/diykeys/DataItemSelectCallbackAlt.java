/*
 * Selection callback for the trending keys adapter. It casts the arguments to the chosen key data
 * and its position, then forwards them to DiyKeysFragment.onCategorySelected.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import com.example.basemodule.di.apiModels.KeysResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DataItemSelectCallbackAlt extends Lambda implements Function2 {
   public final DiyKeysFragment owner;

   public DataItemSelectCallbackAlt(final DiyKeysFragment owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object item, Object position) {
      KeysResponse.Categories.Data currentItem = (KeysResponse.Categories.Data) item;
      // The boxed position is unwrapped through Number.
      int currentPosition = ((Number) position).intValue();
      // A null item throws here before the fragment is called.
      Intrinsics.checkNotNullParameter(currentItem, "currentItem");
      DiyKeysFragment.onCategorySelected(this.owner, currentItem, currentPosition);
      return Unit.INSTANCE;
   }
}
