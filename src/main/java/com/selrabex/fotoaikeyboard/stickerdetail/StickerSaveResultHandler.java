/*
 * Reacts to the string result of a sticker save: only when it equals the const_tag_success
 * resource does it start StickerFileCheckCoroutine on ioScope with the sticker name, put the
 * activity's share popup into its progress state, and hide the title text. Any other result, null
 * included, leaves the screen as it is, and Unit is returned either way.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.stickerloop.StickerShareDialog;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

public final class StickerSaveResultHandler extends Lambda implements Function1 {
   public final StickerDetailActivity activity;

   public StickerSaveResultHandler(StickerDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String result = (String)value;
      StickerDetailActivity activity = this.activity;
      // Intrinsics.areEqual is null-safe, so a null result simply fails the match.
      if (Intrinsics.areEqual(result, ResourceUtils.getString(activity, R.string.const_tag_success))) {
         ItemStickerDetailsResponse.Data stickerData = activity.stickerData;
         // With no sticker data or no name, String.valueOf passes the text "null" to the
         // coroutine.
         String stickerName = String.valueOf(stickerData != null ? stickerData.getName() : null);
         // The file check runs on the I/O scope, while the progress and view changes below happen
         // at once on the calling thread.
         CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new StickerFileCheckCoroutine(activity, stickerName, null), 3);
         StickerShareDialog adPopup = activity.adPopup;
         if (adPopup != null) {
            adPopup.startProgress(true);
         }

         ThemeDetailsHolder binding = activity.binding;
         if (binding != null) {
            AppCompatTextView actionText = binding.titleText;
            if (actionText != null) {
               ViewUtils.hide(actionText);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
