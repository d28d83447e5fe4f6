/*
 * Favorite callback for the inner art grid. It receives an id, a content text and a flag, and
 * passes them to the outer adapter's listener together with a category name. On the favorite page
 * it first finds the matching saved art, passes that art's own category, and then removes the art
 * from the shared savedArts. On any other page it passes the page's category name directly.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.content.Context;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class ArtFavoriteToggle extends Lambda implements Function3 {
  public final ArtmojiResponse.ArtMainModel model;
  public final ArtCategoryAdapter adapter;

  public ArtFavoriteToggle(ArtmojiResponse.ArtMainModel model, ArtCategoryAdapter adapter) {
    super(3);
    this.model = model;
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(Object value1, Object value2, Object value3) {
    // The untyped arguments are cast to an int id, a String content and a boolean flag; a
    // mismatched type throws ClassCastException.
    int intValue = ((Number) value1).intValue();
    String str = (String) value2;
    boolean booleanValue = ((Boolean) value3).booleanValue();
    Intrinsics.checkNotNullParameter(str, "content");

    String category_name = this.model != null ? this.model.getCategory_name() : null;
    String str2 = null;
    Context context = this.adapter.context;
    String favoriteTag = context != null ? ResourceUtils.getString(context, R.string.const_tag_favorite) : null;

    Integer num = null;
    if (StringUtils.equals(category_name, favoriteTag, false)) {
      List savedArts = this.adapter.savedArts;

      if (savedArts != null) {
        Iterator itr = savedArts.iterator();
        int i = 0;
        int foundIndex = -1;
        while (itr.hasNext()) {
          ItemStoreTextArts item = (ItemStoreTextArts) itr.next();
          // A match needs equal content and an equal id, and the first match ends the search.
          // Example: with saved arts [(7,"a"), (9,"b")], id 9 and "b" give index 1.
          if (Intrinsics.areEqual(item.getContent(), str) && item.getId() == intValue) {
            foundIndex = i;
            break;
          }
          i++;
        }
        num = foundIndex;
      }
      // Index -1, meaning no match, skips both the listener and the removal. A null index, which
      // comes only from a null savedArts, does not skip.
      if (num == null || num.intValue() != -1) {
        Function4 listener = this.adapter.listener;
        Integer id = intValue;
        List savedArts2 = this.adapter.savedArts;

        // When num is null, position 0 is used for the lookup.
        ItemStoreTextArts idx = (ItemStoreTextArts) (savedArts2 != null ? savedArts2.get(num != null ? num.intValue() : 0) : null);
        String categoryName = idx == null ? "" : idx.getCategoryName();
        if (categoryName == null) {
          categoryName = "";
        }
        // The listener runs before the removal, so it sees savedArts while the entry is still in
        // it.
        listener.invoke(id, categoryName, str, booleanValue);

        List savedArts3 = this.adapter.savedArts;
        if (savedArts3 != null) {
          // The int argument picks List.remove(int), so the entry is removed by position, not by
          // value.
          savedArts3.remove(num != null ? num.intValue() : 0);
        }
      }
    } else {
      Function4 listener2 = this.adapter.listener;
      Integer id = intValue;
      if (this.model != null) {
        str2 = this.model.getCategory_name();
      }
      // A null model or name is passed as an empty string.
      listener2.invoke(id, str2 == null ? "" : str2, str, booleanValue);
    }
    return Unit.INSTANCE;
  }
}
