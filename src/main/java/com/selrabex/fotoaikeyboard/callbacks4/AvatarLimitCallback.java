/*
 * Handles the avatar-limit check result for the camera screen as a one-argument Kotlin function.
 * When the response status is true and a face image path is stored, it opens
 * AvatarCreationActivity and closes the camera. With no stored image it launches
 * CameraErrorCoroutine on mainScope. When the status is not true, subscribers get an analytics
 * call and everyone else gets the paywall through the activity's launcher, with the current avatar
 * pack's preview attached.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarLimitResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.commons.activities.CameraActivity;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AvatarLimitCallback extends Lambda implements Function1 {
   public final CameraActivity cameraActivity;

   public AvatarLimitCallback(CameraActivity camera) {
      super(1);
      this.cameraActivity = camera;
   }

   @Override
   public final Object invoke(Object value) {
      AvatarLimitResponse response = (AvatarLimitResponse)value;
      CameraActivity activity = this.cameraActivity;
      // A null response and a null or false status all fall through to the subscription branches,
      // because areEqual compares the boxed status with true.
      if (response != null && Intrinsics.areEqual(response.getStatus(), true)) {
         String avatarImage = activity.avatarImage;
         if (avatarImage != null && avatarImage.length() != 0) {
            CameraActionHandler handler = new CameraActionHandler(activity, 0);
            Intent creationIntent = new Intent(activity, AvatarCreationActivity.class);
            // The intent goes to CameraActionHandler before startActivityForResult, so any change
            // it makes to the intent is sent with the launch.
            handler.invoke(creationIntent);
            // A request code of -1 asks for no result, and finish then takes the camera screen off
            // the back stack.
            activity.startActivityForResult(creationIntent, -1, null);
            activity.finish();
         } else {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new CameraErrorCoroutine(activity, null), 3);
         }
      } else if (AppUtilsKt.isSubscribed(activity)) {
         AnalyticsHelper.logEvent(activity, null);
      } else {
         ActivityResultLauncher launcher = activity.paywallLauncher;
         // When no launcher is set, a non-subscriber sees no paywall and the call does nothing.
         if (launcher != null) {
            Intent paywallIntent = new Intent(activity, PaywallActivity.class);
            paywallIntent.putExtra(ResourceStrings.getString(activity, R.string.isFromAiAvatar), true);
            paywallIntent.putExtra(ResourceStrings.getString(activity, R.string.intent_key_for_paywall_screen_type), 2);
            String previewKey = ResourceStrings.getString(activity, R.string.intent_key_ai_avtar_image_string);
            AvatarPackResponse.AvatarPack avatarPack = AppUtilsKt.getCurrentAiAvatar(activity);
            String preview;

            // A missing pack and a pack with no preview both send an empty string, so the preview
            // extra is never null.
            if (avatarPack != null) {
               preview = avatarPack.getPreview();
               if (preview == null) {
                  preview = "";
               }
            } else {
               preview = "";
            }

            paywallIntent.putExtra(previewKey, preview);
            launcher.launch(paywallIntent, ContextUtils.getLaunchOptions(activity));
         }
      }

      return Unit.INSTANCE;
   }
}
