/*
 * Outer adapter that shows one page per kaomoji category. A page whose category data is not empty
 * gets a two-column grid backed by KaomojiAdapter. The grid is given a click handler that copies
 * the chosen entry, and the bind passes TRUE with the hint-completed string to the preference
 * store. A page with empty data gets no grid and no preference write.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.adapters3.KaomojiAdapter;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;
import java.util.List;

public final class KamojiAdapter extends Adapter {
  public final Context context;
  /**
   * Starts as an empty list, so the count is 0 until a list is assigned; a null list also counts
   * as 0.
   */
  public List items;

  public KamojiAdapter(Context context) {
    this.context = context;
    this.items = EmptyList.INSTANCE;
  }

  @Override
  public final int getItemCount() {
    List list = this.items;
    return list != null ? list.size() : 0;
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int i) {
    KamojiViewHolder kamojiViewHolder = (KamojiViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(kamojiViewHolder, "holder");
    List list = this.items;

    KamojiResponse.KamojiModel item;
    if (list != null) {
      item = (KamojiResponse.KamojiModel) list.get(i);
    } else {
      item = null;
    }
    if (item == null) {
      // A missing entry is replaced by a default model, so getCategory_data is called on a real
      // object.
      item = new KamojiResponse.KamojiModel();

    }
    List data = item.getCategory_data();
    // Empty data sets nothing on the holder and writes nothing to the preference store.
    if (!data.isEmpty()) {
      ArtPagerBinding artPagerBinding = kamojiViewHolder.binding;
      artPagerBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
      KamojiItemClickHandler kamojiItemClickHandler = new KamojiItemClickHandler(kamojiViewHolder.adapter);
      BaseAdapter aiTextCategoryAdapter = new KaomojiAdapter(kamojiViewHolder.adapter.context, kamojiItemClickHandler);
      aiTextCategoryAdapter.submitList(item.getCategory_data());
      artPagerBinding.recyclerView.setAdapter(aiTextCategoryAdapter);
      LinkedHashMap linkedHashMap = PreferenceStore2.cache;
      String string = kamojiViewHolder.adapter.context.getString(R.string.kamoji_hint_completed);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      // This runs on every bind of a page that has data, not just the first one.
      PreferenceStore2.write(Boolean.TRUE, string);
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Uses the same pager layout as the art pages, and the holder keeps this adapter for the bind
    // step.
    return new KamojiViewHolder(this, ArtPagerBinding.inflateTextPager(LayoutInflater.from(this.context), viewGroup));
  }
}
