/*
 * A callback for a sticker sub-pack response. When the status is true, it saves the pack as JSON
 * in PreferenceStore2, shows the pack's stickers in a three-column grid and puts the pack name in
 * a title view. The first successful response creates a StickerDetailsAdapter with a
 * StickerPreviewPopup and attaches it, with a GridLayoutManager, to the binding's RecyclerView.
 * Later responses replace the adapter's items and call notifyDataSetChanged. showLoading runs on
 * every call, including for a null or failed response, which changes nothing else.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AiStickerSubPackResponse;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeCardHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.adapters.StickerDetailsAdapter;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;
import java.util.List;

public final class StickerPackResponseHandler extends Lambda implements Function1 {
   public final FaceStickerDetailsActivity activity;

   public StickerPackResponseHandler(FaceStickerDetailsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      AiStickerSubPackResponse response = (AiStickerSubPackResponse)value;
      int index = FaceStickerDetailsActivity.DEFAULT_INDEX;
      FaceStickerDetailsActivity activity = this.activity;
      activity.showLoading();
      if (response != null && BooleanHelper.isTrue(response.getStatus())) {
         AiStickerSubPackResponse.AiStickerPack stickerPack = response.getAiStickerPack();
         Object helper = AppUtilsKt.dimensionCalculator;
         Gson parser = new Gson();
         LinkedHashMap cache = PreferenceStore2.cache;
         // Gson writes a null pack as the text "null", so that string is what gets stored under
         // the current-selected-ai-sticker key in that case.
         PreferenceStore2.write(parser.toJson(stickerPack), ResourceUtils.getString(activity, R.string.pref_key_current_selected_ai_sticker));
         StickerDetailsAdapter adapter = activity.imageAdapter;
         List packList;
         // The adapter is created once and kept on the activity; later responses reuse it, so the
         // RecyclerView keeps both its adapter and its layout manager.
         if (adapter == null) {
            // response is known to be non-null here from the status check, so packList ends up
            // null only when the pack itself is missing.
            if (response != null) {
               AiStickerSubPackResponse.AiStickerPack currentPack = response.getAiStickerPack();
               if (currentPack != null) {
                  packList = currentPack.getAiStickerPackList();
               } else {
                  packList = null;
               }
            } else {
               packList = null;
            }

            activity.imageAdapter = new StickerDetailsAdapter(activity, packList, new StickerPreviewPopup(activity, 0));
            ThemeCardHolder cardHolder = activity.binding;
            // If the binding or its RecyclerView is null, the adapter is still stored on the
            // activity but never attached, and later responses only update its items.
            if (cardHolder != null) {
               RecyclerView recyclerView = (RecyclerView)cardHolder.recyclerView;
               if (recyclerView != null) {
                  // Three columns per row: for example, seven stickers fill three rows of 3, 3 and
                  // 1.
                  recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
                  recyclerView.setAdapter(activity.imageAdapter);
               }
            }
         } else {
            if (response != null) {
               AiStickerSubPackResponse.AiStickerPack currentPack = response.getAiStickerPack();
               if (currentPack != null) {
                  packList = currentPack.getAiStickerPackList();
               } else {
                  packList = null;
               }
            } else {
               packList = null;
            }

            // The list is swapped by reference and the whole grid is redrawn; notifyDataSetChanged
            // gives no per-item animations.
            adapter.items = packList;
            adapter.notifyDataSetChanged();
         }

         ThemeCardHolder cardHolder = activity.binding;
         Object titleView = null;
         if (cardHolder != null) {
            ThemeItemBinding itemBinding = (ThemeItemBinding)cardHolder.itemCallback;
            if (itemBinding != null) {
               // The title view is reached through the binding's itemCallback field, taken as a
               // ThemeItemBinding, and that binding's tabLayout field, taken as an
               // AppCompatTextView.
               titleView = (AppCompatTextView)itemBinding.tabLayout;
            }
         }

         AppCompatTextView title = (AppCompatTextView)titleView;
         if (title != null) {
            String name = null;
            if (response != null) {
               AiStickerSubPackResponse.AiStickerPack currentPack = response.getAiStickerPack();
               if (currentPack != null) {
                  name = currentPack.getName();
               }
            }

            // String.valueOf turns a missing name into the text "null" instead of clearing the
            // title.
            title.setText(String.valueOf(name));
         }
      }

      return Unit.INSTANCE;
   }
}
