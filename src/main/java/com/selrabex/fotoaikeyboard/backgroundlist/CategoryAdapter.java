/*
 * Lists background categories as rows, each with a title and a five-column grid backed by its own
 * BgPhotoAdapter. A photo tap travels through BgPhotoClickHandler and BgCategoryItemClick to
 * listener, carrying the item, row, column and title. selectItem marks a chosen photo and records
 * BackgroundFragment's selectedRow and selectedColumn. It also releases the static isAdShown lock
 * that the click handler sets.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.background.BackgroundFragment;
import com.selrabex.fotoaikeyboard.background.CategoryClickHandler;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewLookup;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final RecyclerView recyclerView;
   public final Function4 listener;

   /**
    * Starts empty and is filled from outside; getItemCount follows its size.
    */
   public final ArrayList<com.example.basemodule.di.apiModels.BgCollectionResponse.Category> categories;

   public CategoryAdapter(Context context, RecyclerView recyclerView, CategoryClickHandler listener) {
      super();
      this.context = context;
      this.recyclerView = recyclerView;
      this.listener = listener;
      this.categories = new ArrayList();
   }

   /**
    * openPreviewBg becomes the item's selected flag, and downloading is always cleared.
    * selectedRow is recorded even for an out-of-range row, but selectedColumn only for a valid
    * column. For example, selectItem(2, 7, true) with row 2 on screen holding 5 photos sets
    * selectedRow to 2 and changes no item.
    */
   public final void selectItem(int row, int column, boolean openPreviewBg) {
      // Returns null when the row is not laid out, which sends control to the category data branch
      // below.
      RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(row);
      BgCategoryViewHolder categoryViewHolder;
      if (viewHolder instanceof BgCategoryViewHolder) categoryViewHolder = (BgCategoryViewHolder) viewHolder;
      else categoryViewHolder = null;

      BackgroundFragment.selectedRow = row;
      if (categoryViewHolder != null) {
         BgPhotoAdapter photoAdapter = categoryViewHolder.photoAdapter;
         if (photoAdapter != null) {
            List photos = photoAdapter.photos;

            if (column >= 0) {
               // Any exception from updating or notifying the item is swallowed, and the lock is
               // still released afterwards.
               try {
                  if (column < photos.size()) {
                     BackgroundFragment.selectedColumn = column;
                     ((com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data)photos
                        .get(column))
                        .setSelected(openPreviewBg);
                     ((com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data)photos
                        .get(column))
                        .setDownloading(false);
                     photoAdapter.notifyItemChanged(column);
                  }
               } catch (Exception ignored) {
               }
            }

         }
      } else if (row >= 0 && row < this.categories.size()) {
         // For a row without a visible holder, only the category's data items change, and no
         // adapter is notified.
         List<BgCollectionResponse.Category.Data> rowPhotos = this.categories.get(row).getData();
         if (rowPhotos != null && column >= 0 && column < rowPhotos.size()) {
            BackgroundFragment.selectedColumn = column;
            rowPhotos.get(column).setSelected(openPreviewBg);
            rowPhotos.get(column).setDownloading(false);
         }
      }

      // Clearing this lets BgPhotoClickHandler accept the next click. It is cleared whether or
      // not the row's holder and photo adapter exist.
      BackgroundFragment.isAdShown = false;
   }

   @Override
   public final int getItemCount() {
      return this.categories.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BgCategoryViewHolder holder = (BgCategoryViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // checkNotNull throws if the category's name is null; the same applies to its data list
      // below.
      String title = ((com.example.basemodule.di.apiModels.BgCollectionResponse.Category)this.categories.get(position))
         .getName();
      Intrinsics.checkNotNull(title);
      holder.binding.emptyText.setText((CharSequence)title);
      List<BgCollectionResponse.Category.Data> photos = ((com.example.basemodule.di.apiModels.BgCollectionResponse.Category)this.categories.get(position))
         .getData();
      Intrinsics.checkNotNull(photos);
      RecyclerView photoList = holder.binding.recyclerView;
      photoList.getContext();
      // A span of 5 puts five photos on each grid line, so 12 photos lay out as 5, 5 and 2.
      photoList.setLayoutManager(new GridLayoutManager(photoList.getContext(), 5));
      Context photoContext = photoList.getContext();
      Intrinsics.checkNotNullExpressionValue(photoContext, "getContext(...)");
      CategoryAdapter categoryAdapter = holder.categoryAdapter;
      // Captures this row's position and holder, so the title handed to the listener is read from
      // the holder's text at tap time.
      BgCategoryItemClick itemClick = new BgCategoryItemClick(categoryAdapter, position, holder);
      // A fresh BgPhotoAdapter and layout manager are made on every bind. The adapter is stored in
      // holder.photoAdapter, which selectItem uses to reach the row's photos.
      photoList.setAdapter(holder.photoAdapter = new BgPhotoAdapter(photoContext, photos, itemClick));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflates with this.context rather than the parent's context.
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_category_title, parent, false);
      // Binds the item views by hand; the id of the first missing view is reported below
      int missingId = R.id.rvBackgrounds;
      RecyclerView backgroundList = (RecyclerView) ViewLookup.findChildViewById(R.id.rvBackgrounds, view);
      if (backgroundList != null) {
         missingId = R.id.tv_category_title;
         AppCompatTextView categoryTitle = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_category_title, view);
         if (categoryTitle != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            ArtPagerBinding binding = new ArtPagerBinding(root, backgroundList, categoryTitle, 2);
            return new BgCategoryViewHolder(this, binding);
         }
      }
      // Reached when either lookup returns null, and missingId names that view. For example, a
      // missing tv_category_title is reported by its resource name.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
