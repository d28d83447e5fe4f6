/*
 * Click callback for one art item: it copies the item's title to the clipboard, with the text-arts
 * string as the label, using the outer adapter's context.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;

public final class ArtTextClickHandler extends Lambda implements Function2 {
  public final ArtCategoryAdapter adapter;

  public ArtTextClickHandler(ArtCategoryAdapter adapter) {
    super(2);
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    ((Number) value1).intValue();
    // The position argument is only cast and unboxed; a value that is not a Number throws
    // ClassCastException.
    ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) value2;

    Context context = this.adapter.context;
    // With a null context, nothing is copied.
    if (context != null) {
      String string = context.getString(R.string.text_arts);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

      String title = categoryData != null ? categoryData.getTitle() : null;
      // A null item or a null title copies an empty string.
      NavigationUtils.copyToClipboard(context, string, title != null ? title : "");

    }
    return Unit.INSTANCE;
  }
}
