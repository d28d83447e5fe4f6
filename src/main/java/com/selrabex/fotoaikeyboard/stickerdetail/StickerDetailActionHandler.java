/*
 * Zero-argument callback that runs one sticker detail action chosen by actionId, used both
 * directly and as the ad and back-press callbacks built in this package. invoke forwards every id
 * to performAction, which does the work: 0 stores the inserted sticker id and shows the
 * send-sticker dialog, 1 shows an error toast, 2 reloads sticker data when online, 3 logs the
 * screen event and finishes, 4 checks storage, network and ad settings before running action 2, 5
 * opens the paywall, and any other id shows the download popup. All state lives on the activity,
 * whose dialog, view model, ad controller and launcher fields are read and written here.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.utils.extentions.EventDispatcher;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.facesticker.WindowGravityAction;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.download.KeyboardVisibilityDetector;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel;

public final class StickerDetailActionHandler extends Lambda implements Function0 {
   public final int actionId;
   public final StickerDetailActivity activity;

   public StickerDetailActionHandler(StickerDetailActivity activity, int actionId) {
      super(0);
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Every branch makes the same call, so the id only matters inside performAction.
      switch(this.actionId) {
      case 0:
         this.performAction();
         return unit;
      case 1:
         this.performAction();
         return unit;
      case 2:
         this.performAction();
         return unit;
      case 3:
         this.performAction();
         return unit;
      case 4:
         this.performAction();
         return unit;
      case 5:
         this.performAction();
         return unit;
      default:
         this.performAction();
         return unit;
      }
   }

   /**
    * Shows dialogs, toasts and activities, which Android requires on the main thread.
    */
   public final void performAction() {
      StickerDetailActivity activity = this.activity;
      switch(this.actionId) {
      case 0: {
         StickerDetailViewModel viewModel = activity.getStickerViewModel();
         int stickerId;
         // -1 is the no-sticker marker: with no view model, or an insertedId of -1, case 0 does
         // nothing.
         if (viewModel != null) {
            stickerId = viewModel.insertedId;
         } else {
            stickerId = -1;
         }

         if (stickerId != -1) {
            String key = activity.getString(R.string.pref_key_selected_sticker_id_for_redirection);
            // The id is saved under the redirection preference key before the dialog checks, so it
            // is stored even when no dialog ends up shown.
            PreferenceStore2.putInt(stickerId, key);
            Dialog dialog = activity.dialog;
            // isTrue(null) is false, so a missing dialog counts as not showing; a dialog already
            // on screen skips the whole block and no second dialog is built.
            if (!BooleanHelper.isTrue(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null)) {
               activity.dialog = new Dialog(activity, R.style.applicationDialog);
               StickerViewBinding dialogBinding = StickerViewBinding.inflateSendSticker(activity.getLayoutInflater());
               Dialog contentDialog = activity.dialog;
               if (contentDialog != null) {
                  contentDialog.setContentView(dialogBinding.getRoot());
               }

               Dialog windowDialog = activity.dialog;
               if (windowDialog != null) {
                  Window window = windowDialog.getWindow();
                  if (window != null) {
                     // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                     // height; color 0 makes the window background transparent.
                     window.setLayout(-1, -2);
                     window.setBackgroundDrawable(new ColorDrawable(0));
                     DeviceInfo.applyDialogAction(activity.dialog, new WindowGravityAction(window, 2));
                  }
               }

               Dialog cancelDialog = activity.dialog;
               if (cancelDialog != null) {
                  // Touches outside the dialog do not dismiss it.
                  cancelDialog.setCanceledOnTouchOutside(false);
               }

               // When the activity is finishing the dialog is built but not shown, and neither the
               // progress coroutine nor the keyboard listener starts.
               if (!activity.isFinishing()) {
                  Dialog shownDialog = activity.dialog;
                  if (shownDialog != null) {
                     shownDialog.show();
                  }

                  // The coroutine runs on mainScope (the main thread) and gets the dialog binding, so it can
                  // update the progress view.
                  CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ProgressDialogCoroutine(dialogBinding, activity, null), 3);
                  KeyboardVisibilityDetector.register(activity, new StickerDetailResultHandler(activity));
               }
            }
         }

         return;
      }
      case 1:
         ToastUtils.showToast(activity, R.string.something_went_wrong);
         return;
      case 2:
         // Reached directly and through action 4's ad callbacks; offline it shows the network
         // error instead of loading.
         if (AppUtilsKt.isConnected(activity)) {
            activity.loadStickerData();
         } else {
            ToastUtils.showToast(activity, R.string.error_network_connection);
         }

         return;
      case 3:
         // The event carries the sticker detail screen name, the status type and isFirstLoad as
         // its last argument, and is logged before finish is called.
         EventTracker.logEvent(activity, new EventDispatcher(ResourceUtils.getString(activity, R.string.activity_sticker_detail), null, null, ResourceUtils.getString(activity, R.string.const_type_status), "", Boolean.valueOf(activity.isFirstLoad)));
         activity.finish();
         return;
      case 4: {
         // less than 100 units of free storage
         if (AppUtilsKt.getAvailableStorage() < 100) {
            ToastUtils.showToastMessage(activity, ResourceUtils.getString(activity, R.string.storage_full_msg));
         } else {
            // Action 2 is the continuation: it reloads sticker data, whether or not an ad is shown
            // first.
            StickerDetailActionHandler continueAction = new StickerDetailActionHandler(activity, 2);
            if (AppUtilsKt.isNetworkConnected(activity)) {
               RcStickerAdController controller = activity.stickerAdController;
               // A null controller makes isTrue false, so without ad config the continuation runs
               // at once; subscribed users also skip the ad.
               if (BooleanHelper.isTrue(controller != null ? Boolean.valueOf(controller.getEnabledStickerFullScreenAd()) : null)) {
                  if (AppUtilsKt.isSubscribed(activity)) {
                     continueAction.invoke();
                  } else {
                     String screenName = ResourceUtils.getString(activity, R.string.activity_sticker_detail);
                     RcStickerAdController typeController = activity.stickerAdController;
                     // String.valueOf turns a null controller or a null type into the text "null".
                     String adType = String.valueOf(typeController != null ? typeController.getStickerAdType() : null);
                     RcStickerAdController enabledController = activity.stickerAdController;
                     // continueAction fills two callback slots and NoOpStickerHandler the third,
                     // so the slot given the no-op leads to no reload.
                     AdDisplayHelper.showFullScreenAd(activity, screenName, adType, false, BooleanHelper.isTrue(enabledController != null ? Boolean.valueOf(enabledController.getEnabledStickerFullScreenAd()) : null), ResourceUtils.getString(activity, R.string.ads_map_theme_and_sticker_ad_type), continueAction, NoOpStickerHandler.INSTANCE, continueAction, 24);
                  }
               } else {
                  continueAction.invoke();
               }
            } else {
               // Offline, neither the ad nor the reload runs.
               ToastUtils.showToast(activity, R.string.error_network_connection);
            }
         }

         return;
      }
      case 5: {
         ActivityResultLauncher launcher = activity.activityResultLauncher;
         // Without a registered launcher the paywall is not opened.
         if (launcher != null) {
            Intent intent = new Intent(activity, PaywallActivity.class);
            // The extras mark the paywall as opened from a detail screen, with "sticker" as its
            // source.
            intent.putExtra(ResourceUtils.getString(activity, R.string.theme_detail), true);
            intent.putExtra(ResourceUtils.getString(activity, R.string.open_from), "sticker");
            launcher.launch(intent, ContextUtils.getLaunchOptions(activity));
         }

         return;
      }
      default:
         // Any id above 5 or below 0 ends here.
         StickerDetailActivity.showDownloadPopup(activity);
      }
   }
}
