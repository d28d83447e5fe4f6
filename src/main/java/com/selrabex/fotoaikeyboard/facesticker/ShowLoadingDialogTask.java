/*
 * Runs a coroutine body that shows the activity's progress dialog and records which sticker id to
 * use for redirection. When no dialog is showing, it builds a new one from the send-sticker
 * layout: full width, height wrapped to content, transparent background, and not cancelled by
 * outside taps. Then, unless the activity is finishing, it shows the dialog, launches
 * ResourceStrings on the main scope and starts DownloadHelper with StickerDetailsCallbacks.
 * Whatever happened with the dialog, it then writes the redirect id to PreferenceStore2. It runs
 * without suspending, so it must be invoked on the main thread, because it touches views.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.download.DownloadHelper;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

public final class ShowLoadingDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FaceStickerDetailsActivity activity;

   public ShowLoadingDialogTask(FaceStickerDetailsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowLoadingDialogTask(this.activity, completion);
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      argument = (ShowLoadingDialogTask)this.create((CoroutineScope)argument, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      ((ShowLoadingDialogTask)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FaceStickerDetailsActivity activity = this.activity;
      Dialog dialog = activity.progressDialog;
      Integer redirectId = null;
      // isShowing stays null when progressDialog is null; a new dialog is built only when
      // BooleanHelper.isTrue rejects the value, so a dialog that is already showing is reused
      // untouched.
      Boolean isShowing = null;
      if (dialog != null) {
         isShowing = dialog.isShowing();
      }

      int storedId = 0;
      if (!BooleanHelper.isTrue(isShowing)) {
         // This replaces the field outright: an existing dialog that is not showing is dropped,
         // not dismissed.
         activity.progressDialog = new Dialog(activity, R.style.applicationDialog);
         StickerViewBinding viewBinding = StickerViewBinding.inflateSendSticker(activity.getLayoutInflater());
         dialog = activity.progressDialog;
         if (dialog != null) {
            dialog.setContentView(viewBinding.asConstraintLayout());
         }

         dialog = activity.progressDialog;
         if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
               // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the window
               // spans the screen width and fits its content's height; ColorDrawable(0) is fully
               // transparent.
               window.setLayout(-1, -2);
               window.setBackgroundDrawable(new ColorDrawable(0));
               DeviceInfo.applyToDialog(activity.progressDialog, new WindowGravityAction(window, 1));
            }
         }

         dialog = activity.progressDialog;
         if (dialog != null) {
            // Only outside taps are blocked; setCancelable keeps its default, so the back key can
            // still cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
         }

         // When the activity is finishing, the dialog is still built but is not shown, and neither
         // ResourceStrings nor the download is started.
         if (!activity.isFinishing()) {
            dialog = activity.progressDialog;
            if (dialog != null) {
               dialog.show();
            }

            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ResourceStrings(viewBinding, activity, null), 3);
            DownloadHelper.start(activity, new StickerDetailsCallbacks(activity));
         }
      }

      LinkedHashMap cache = PreferenceStore2.cache;
      String key = activity.getString(R.string.pref_key_selected_sticker_id_for_redirection);
      // For example, selectedStickerId 42 with a type other than face sticker stores 42; the same
      // id with the face-sticker type, or a null selectedStickerId, stores 0.
      Integer stickerId = activity.selectedStickerId;
      if (stickerId != null) {
         // Face stickers keep 0 as the redirection id
         if (!Intrinsics.areEqual(activity.stickerType, ResourceUtils.getString(activity, R.string.const_type_face_sticker_for_database))) {
            redirectId = stickerId;
         }

         if (redirectId != null) {
            storedId = redirectId;
         }
      }

      // This runs on every call, even when a showing dialog was reused, so the stored id always
      // follows the current selection.
      PreferenceStore2.write(Integer.valueOf(storedId), key);
      return Unit.INSTANCE;
   }
}
