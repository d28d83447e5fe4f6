/*
 * No-argument Kotlin function that passes a stored position and category item to the adapter's
 * resultCallback, then returns Unit. Both values are captured at construction, so the callback
 * receives what was current when the action was built, not when it runs.
 */
package com.selrabex.emoji.advancedkamoji;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickAction extends Lambda implements Function0 {
   public final SubAdvanceKamojiAdapter adapter;
   public final CategoryData data;
   public final int position;

   public CategoryClickAction(SubAdvanceKamojiAdapter adapter, int position, CategoryData data) {
      super(0);
      this.adapter = adapter;
      this.position = position;
      this.data = data;
   }

   @Override
   public Object invoke() {
      this.adapter.resultCallback.onResult(this.position, this.data);
      return Unit.INSTANCE;
   }
}
