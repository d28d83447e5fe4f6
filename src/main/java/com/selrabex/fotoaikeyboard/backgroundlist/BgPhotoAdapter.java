/*
 * Shows one category's background photos in a grid, one cell per Data item. Binding sets three
 * overlays from the item's flags: a premium badge for non-premium users, a progress card while
 * downloading, and a selection layer otherwise. It then loads the preview bitmap through Glide
 * into a BgImageLoadTarget and attaches a BgPhotoClickHandler for that position. The click handler
 * marks the item as downloading and calls listener, which forwards to CategoryAdapter's listener.
 * CategoryAdapter.selectItem later clears downloading and sets selected on the same items.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.diskcache.CacheStrategies;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewLookup;
import unnamed.ViewInflater;

import java.util.List;

public final class BgPhotoAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Items are changed in place by BgPhotoClickHandler and CategoryAdapter.selectItem;
    * getItemCount follows this list's size.
    */
   public final List<com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data> photos;

   /**
    * Invoked by BgPhotoClickHandler with the Data item and its boxed index in photos.
    */
   public final Function2 listener;

   public BgPhotoAdapter(Context context, List<com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data> photos, BgCategoryItemClick listener) {
      super();
      this.context = context;
      this.photos = photos;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      return this.photos.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BgPhotoViewHolder holder = (BgPhotoViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      final com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data data = (com.example.basemodule.di.apiModels.BgCollectionResponse.Category.Data)this.photos.get(position);
      Intrinsics.checkNotNullParameter(data, "data");
      // holder.photoAdapter is the adapter that built the holder in onCreateViewHolder; only its
      // context is read here.
      BgPhotoAdapter photoAdapter = holder.photoAdapter;
      StickerGridBinding binding = holder.binding;
      // Premium users never see the badge. For other users it shows only when isPremium is true,
      // and checkNotNull throws if the item's isPremium is null.
      if (!AppUtilsKt.isPremiumUser(photoAdapter.context)) {
         AppCompatImageView premiumIcon = (AppCompatImageView) binding.image;
         Intrinsics.checkNotNullExpressionValue(premiumIcon, "imPremiume");
         Boolean isPremium = data.isPremium();
         Intrinsics.checkNotNull(isPremium);
         ViewUtils.showIf(premiumIcon, isPremium);
         ((AppCompatImageView) binding.image).setImageResource(R.drawable.auto_pro);
      } else {
         AppCompatImageView premiumIcon = (AppCompatImageView) binding.image;
         Intrinsics.checkNotNullExpressionValue(premiumIcon, "imPremiume");
         ViewUtils.hide(premiumIcon);
      }

      // Downloading takes priority over selection. Right after a click, downloading is true, so
      // the progress card shows and the selection layer stays hidden even if selected is still
      // true, until selectItem clears downloading.
      if (!data.isDownloading()) {
         CardView progressCard = (CardView) binding.loadingLayout;
         Intrinsics.checkNotNullExpressionValue(progressCard, "mCardProgreess");
         ViewUtils.hide(progressCard);
         if (data.isSelected()) {
            ConstraintLayout selectedLayout = (ConstraintLayout) binding.selectlayout;
            Intrinsics.checkNotNullExpressionValue(selectedLayout, "constraintSelected");
            ViewUtils.show(selectedLayout);
         } else {
            ConstraintLayout selectedLayout = (ConstraintLayout) binding.selectlayout;
            Intrinsics.checkNotNullExpressionValue(selectedLayout, "constraintSelected");
            ViewUtils.hide(selectedLayout);
         }
      } else {
         ConstraintLayout selectedLayout = (ConstraintLayout) binding.selectlayout;
         Intrinsics.checkNotNullExpressionValue(selectedLayout, "constraintSelected");
         ViewUtils.hide(selectedLayout);
         CardView progressCard = (CardView) binding.loadingLayout;
         Intrinsics.checkNotNullExpressionValue(progressCard, "mCardProgreess");
         ViewUtils.show(progressCard);
      }

      // With no preview URL, or with a context that fails isValidContext, no load is started and
      // the image view is left untouched.
      if (data.getPreviewImg() != null) {
         Context imageContext = photoAdapter.context;
         if (AppUtilsKt.isValidContext(imageContext)) {
            // Requests a Bitmap so BgImageLoadTarget can cast the result. The blue color resource
            // serves as both the placeholder and the error image.
            RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide.with(imageContext).as(Bitmap.class)
                  .diskCacheStrategy(CacheStrategies.DEFAULT).load(data.getPreviewImg()).placeholder(R.color.blue_color))
                  .error(R.color.blue_color);
            imageRequest.into(new BgImageLoadTarget(holder));
         }
      }

      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      // The handler captures the position passed to this bind, not the holder's current adapter
      // position.
      ViewUtils.setClickListener(itemView, new BgPhotoClickHandler(this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflates item_photo without attaching it to parent, because RecyclerView adds the item
      // view itself.
      View view = ViewInflater.inflate(parent, R.layout.item_photo, parent, false);
      // Binds the item views by hand; the id of the first missing view is reported below
      int missingId = R.id.cl_view;
      CardView clView = (CardView) ViewLookup.findChildViewById(R.id.cl_view, view);
      if (clView != null) {
         missingId = R.id.constraintSelected;
         ConstraintLayout constraintSelected = (ConstraintLayout) ViewLookup.findChildViewById(R.id.constraintSelected, view);
         if (constraintSelected != null) {
            missingId = R.id.im_premiume;
            AppCompatImageView premiumIcon = (AppCompatImageView) ViewLookup.findChildViewById(R.id.im_premiume, view);
            if (premiumIcon != null) {
               missingId = R.id.mCardProgreess;
               CardView progressCard = (CardView) ViewLookup.findChildViewById(R.id.mCardProgreess, view);
               if (progressCard != null) {
                  missingId = R.id.selectedView;
                  View selectedView = ViewLookup.findChildViewById(R.id.selectedView, view);
                  if (selectedView != null) {
                     missingId = R.id.set_photo;
                     AppCompatImageView photoView = (AppCompatImageView) ViewLookup.findChildViewById(R.id.set_photo, view);
                     if (photoView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The constructor argument order fixes which view each binding field
                        // refers to. onBindViewHolder reads image as the premium badge,
                        // loadingLayout as the progress card and selectlayout as the selection
                        // layer.
                        StickerGridBinding binding = new StickerGridBinding(root, clView, constraintSelected, premiumIcon, progressCard, selectedView, photoView);
                        return new BgPhotoViewHolder(this, binding);
                     }
                  }
               }
            }
         }
      }
      // Reached when any lookup returns null, at which point missingId holds that view's id. For
      // example, if im_premiume is absent, the message names im_premiume.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
