/*
 * Callback for the recommended sticker packs response of the detail screen, reading and writing
 * the activity's binding and its stickerDownloadState adapter. A non-empty data list shows the
 * label and the list, building the adapter and submitting data only while stickerDownloadState is
 * still null; an empty or null list hides both. A null response, or a binding without the list
 * view, falls through to the closing block that hides both views.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.stickerpreview.SimpleStickerHolder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.Collection;
import java.util.List;

/**
 * Handles the recommended packs response for the detail screen: fills the list once and shows or
 * hides the "Recommended" label and the list to match whether any packs came back.
 */
public final class StickerItemsResponseHandler extends Lambda implements Function1 {
   public final StickerDetailActivity activity;

   public StickerItemsResponseHandler(StickerDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ItemStickerResponse response = (ItemStickerResponse)value;
      Unit unit = Unit.INSTANCE;
      StickerDetailActivity activity = this.activity;
      if (response != null) {
         Collection items = (Collection)response.getData();
         // stays null when the list view is missing, so both views get hidden below
         Unit handled = null;
         ThemeDetailsHolder binding;
         // Example: a first response with 3 packs creates the adapter, submits those 3 and shows
         // both views; a later response with 5 packs finds the adapter already set, so only the
         // show calls run and the list keeps its first 3.
         if (items != null && !items.isEmpty()) {
            if (activity.stickerDownloadState == null) {
               StickerDataSelectHandler onStickerSelected = new StickerDataSelectHandler(activity);
               // The adapter gets StickerDataSelectHandler, so tapping a pack opens that pack's
               // detail screen and finishes this one.
               activity.stickerDownloadState = new SimpleStickerHolder(activity.self, onStickerSelected);
               binding = activity.binding;
               if (binding != null) {
                  RecyclerView recyclerView = (RecyclerView) binding.footerView;
                  if (recyclerView != null) {
                     recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                     recyclerView.setHasFixedSize(true);
                     recyclerView.setNestedScrollingEnabled(true);
                     recyclerView.setAdapter(activity.stickerDownloadState);
                  }
               }

               SimpleStickerHolder adapter = activity.stickerDownloadState;
               if (adapter != null) {
                  List<ItemStickerResponse.Data> data = response.getData();
                  List list;
                  // getData was checked non-empty above; the EmptyList branch only guards a second
                  // read that returns null.
                  if (data == null) {
                     list = (List)EmptyList.INSTANCE;
                  } else {
                     list = data;
                  }

                  adapter.submitList(list, null);
               }
            }

            binding = activity.binding;
            if (binding != null) {
               AppCompatTextView recommendedLabel = (AppCompatTextView) binding.optionTwo;
               if (recommendedLabel != null) {
                  ViewUtils.show(recommendedLabel);
               }
            }

            binding = activity.binding;
            if (binding != null) {
               RecyclerView recyclerView = (RecyclerView) binding.footerView;
               if (recyclerView != null) {
                  ViewUtils.show(recyclerView);
                  // handled is set only once the list view is found and shown, which lets the
                  // method return before the closing hide block.
                  handled = unit;
               }
            }
         } else {
            binding = activity.binding;
            if (binding != null) {
               AppCompatTextView recommendedLabel = (AppCompatTextView) binding.optionTwo;
               if (recommendedLabel != null) {
                  ViewUtils.hide(recommendedLabel);
               }
            }

            binding = activity.binding;
            if (binding != null) {
               RecyclerView recyclerView = (RecyclerView) binding.footerView;
               if (recyclerView != null) {
                  ViewUtils.hide(recyclerView);
                  // Set here too after hiding, so an empty list also returns early once the list
                  // view exists.
                  handled = unit;
               }
            }
         }

         // When handled is still null, for instance a binding without the list view, execution
         // reaches the block below and the label is hidden even for a non-empty response.
         if (handled != null) {
            return unit;
         }
      }

      // Also reached for a null response, hiding both views.
      ThemeDetailsHolder binding = activity.binding;
      if (binding != null) {
         AppCompatTextView recommendedLabel = (AppCompatTextView) binding.optionTwo;
         if (recommendedLabel != null) {
            ViewUtils.hide(recommendedLabel);
         }
      }

      ThemeDetailsHolder binding1 = activity.binding;
      if (binding1 != null) {
         RecyclerView recyclerView = (RecyclerView) binding1.footerView;
         if (recyclerView != null) {
            ViewUtils.hide(recyclerView);
         }
      }

      return unit;
   }
}
