/*
 * Outer RecyclerView adapter that shows one page per category model from items. Each bind builds
 * an inner two-column grid whose adapter receives the category's entries, the saved arts that
 * belong on that page, and two callbacks. The callbacks keep a reference to this adapter and read
 * its context, listener and savedArts when they run. ArtFavoriteToggle can remove entries from
 * savedArts, and that changes what later binds filter. The four-argument listener is passed an id,
 * a category name, the content text and a flag.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.artemoji.ArtmojiResponse;

import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ArtCategoryAdapter extends Adapter {
  public final Context context;
  public final Function4 listener;
  /**
   * Starts as an empty list, so getItemCount is 0 until a list is assigned; a null list also gives
   * 0.
   */
  public List items;
  /**
   * Mutable list shared with ArtFavoriteToggle, which removes entries by position; each bind
   * filters it into a new list.
   */
  public ArrayList savedArts;
  public ArtCategoryAdapter(Context context, Function4 callback) {
    this.context = context;
    this.listener = callback;
    this.items = EmptyList.INSTANCE;
    this.savedArts = new ArrayList<>();
  }

  @Override
  public final int getItemCount() {
    List list = items;
    return list != null ? list.size() : 0;
  }
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int i) {
    ArtCategoryViewHolder artCategoryViewHolder = (ArtCategoryViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(artCategoryViewHolder, "holder");
    List list = this.items;
    ArtmojiResponse.ArtMainModel item = list != null ? (ArtmojiResponse.ArtMainModel) list.get(i) : null;
    ArtPagerBinding binding = artCategoryViewHolder.binding;
    // Each bind sets a new layout manager with two spans stacked vertically, so a recycled holder
    // is set up again every time.
    binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    ArtCategoryAdapter artCategoryAdapter = artCategoryViewHolder.adapter;
    Context context = ContextUtils.requireContext(artCategoryAdapter.context);
    String categoryName = item != null ? item.getCategory_name() : null;
    // A missing model or a null name is passed to the inner adapter as an empty string.
    if (categoryName == null) categoryName = "";

    // Saved arts of this category, or all saved arts when the favorite tab is shown
    List savedArtsList = artCategoryAdapter.savedArts;
    List matchingArts = null;
    if (savedArtsList != null) {
      ArrayList arrayList = new ArrayList();
      for (Object obj : savedArtsList) {
        // An art is kept when its category name equals this page's name, or when this page's name
        // equals the favorite tag string. So the favorite page gets every saved art. Example: with
        // saved arts in "Love" and "Fun", the "Love" page gets one and the favorite page gets
        // both.
        if (!StringUtils.equals(((ItemStoreTextArts) obj).getCategoryName(),
                item != null ? item.getCategory_name() : null, false)) {
          Context context2 = artCategoryAdapter.context;
          String favoriteTag = context2 != null ? ResourceUtils.getString(context2, R.string.const_tag_favorite) : null;
          if (!StringUtils.equals(item != null ? item.getCategory_name() : null, favoriteTag, false)) {
            continue;
          }
        }
        arrayList.add(obj);
      }
      // If savedArts is null, matchingArts stays null and the inner adapter receives null.
      matchingArts = ListUtils.toMutableList(arrayList);
    }

    ArtTextClickHandler textClickHandler = new ArtTextClickHandler(artCategoryAdapter);
    ArtFavoriteToggle favoriteToggle = new ArtFavoriteToggle(item, artCategoryAdapter);

    // The inner grid adapter shares this class's simple name but lives in another package, and it
    // gets its filtered list built fresh on this bind.
    BaseAdapter artItemAdapter = new com.selrabex.fotoaikeyboard.adapters3.ArtCategoryAdapter(context, categoryName, (ArrayList) matchingArts, textClickHandler, favoriteToggle);
    artItemAdapter.submitList(item != null ? item.getCategory_data() : null);

    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setAdapter(artItemAdapter);
    List list3 = artCategoryViewHolder.adapter.items;
    // The model at the same position is read again from the holder's adapter and used only to
    // choose the empty state.
    ArtmojiResponse.ArtMainModel item2 = list3 != null ? (ArtmojiResponse.ArtMainModel) list3.get(i) : null;

    List data = item2 != null ? item2.getCategory_data() : null;
    AppCompatTextView appCompatTextView = binding.emptyText;
    // Null or empty category data switches to the no-data text in place of the grid; otherwise the
    // grid is shown and the text is removed.
    if (data != null && !data.isEmpty()) {
      Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNoDataFound");
      ViewUtils.gone(appCompatTextView);
      ViewUtils.visible(recyclerView);
    } else {
      Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNoDataFound");
      ViewUtils.visible(appCompatTextView);
      ViewUtils.gone(recyclerView);
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Each holder is built from the shared pager layout and keeps this adapter so that binding can
    // reach its shared state.
    return new ArtCategoryViewHolder(this, ArtPagerBinding.inflateTextPager(LayoutInflater.from(this.context), viewGroup));
  }
}
