/*
 * Click callback for a kaomoji entry: it copies the entry's title to the clipboard under the
 * kaomoji label string, using the outer adapter's context.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.kamoji.KamojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;

public final class KamojiItemClickHandler extends Lambda implements Function2 {
  public final KamojiAdapter adapter;
  public KamojiItemClickHandler(KamojiAdapter kamojiAdapter) {
    super(2);
    this.adapter = kamojiAdapter;
  }

  @Override
    public final Object invoke(Object value1, Object value2) {
      ((Number) value1).intValue();
      KamojiResponse.KamojiModel.CategoryData categoryData = (KamojiResponse.KamojiModel.CategoryData) value2;
      // A null item makes the Kotlin check throw NullPointerException before anything is read or
      // copied.
      Intrinsics.checkNotNullParameter(categoryData, "item");
      Context context = this.adapter.context;
      String string = context.getString(R.string.kaomoji);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      // The title is copied exactly as it is, with no null substitution, unlike
      // ArtTextClickHandler.
      NavigationUtils.copyToClipboard(context, string, categoryData.getTitle());
      return Unit.INSTANCE;
  }

}
