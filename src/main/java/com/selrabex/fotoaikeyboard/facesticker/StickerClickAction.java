/*
 * Implements a one-argument Kotlin function bound to FaceStickerCreationActivity whose argument
 * type depends on kind. Kinds 0 to 3 take a clicked View, kind 4 takes the OnBackPressedCallback
 * of a back handler, and higher kinds take a KeyboardTextBinding to restyle. Click kinds go
 * through onViewClick, which runs a second switch on the same kind covering check now, retry, back
 * and refresh. Most paths log a click on the face sticker process event with a label, then trigger
 * work on the activity. The back handler and the check-now path both create StickerActivityAction
 * instances, so their kind numbers must stay in step with that class.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding2.KeyboardTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.markers.AdSession;
import com.selrabex.fotoaikeyboard.views.DeviceInfo;

public final class StickerClickAction extends Lambda implements Function1 {
    public final FaceStickerCreationActivity activity;
    /**
     * Selects the argument type as well as the action; an argument of the wrong type fails on the
     * cast in invoke.
     */
    public final int kind;

    public StickerClickAction(FaceStickerCreationActivity faceStickerCreationActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = faceStickerCreationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
        switch (i) {
            case 0:
                onViewClick((View) obj);
                return unit;
            case 1:
                onViewClick((View) obj);
                return unit;
            case 2:
                onViewClick((View) obj);
                return unit;
            case 3:
                onViewClick((View) obj);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Kind 2 of StickerActivityAction logs the back click and then navigates, and this
                // one instance is passed in all three action slots of showInterstitialAd2.
                StickerActivityAction stickerActivityAction = new StickerActivityAction(faceStickerCreationActivity, 2);
                // With a null activity, the back press is consumed without showing an ad or
                // navigating.
                if (faceStickerCreationActivity != null) {
                    String string = ResourceUtils.getString(faceStickerCreationActivity, R.string.activity_sticker_creation);
                    String string2 = ResourceUtils.getString(faceStickerCreationActivity, R.string.ads_map_back_capping);
                    // BackAdHelper.backAdEnabled is read at each back press, not when the callback
                    // was set up, so changes to it take effect on the next press.
                    AdDisplayHelper.showInterstitialAd2(faceStickerCreationActivity, string, string2, false, BackAdHelper.backAdEnabled, stickerActivityAction, stickerActivityAction, stickerActivityAction, 72);
                }
                return unit;
            default:
                KeyboardTextBinding keyboardTextBinding = (KeyboardTextBinding) obj;
                Intrinsics.checkNotNullParameter(keyboardTextBinding, "$this$smallNativeTemplateTopButton");
                // The title view gets the yellow button background, tinted green, with white text
                // on top.
                Drawable drawable = ResourceUtils.getDrawable(faceStickerCreationActivity, R.drawable.bg_yellow_button);
                TextView textView = keyboardTextBinding.titleView;
                textView.setBackground(drawable);
                DeviceInfo.setTint(textView, ContextCompat.getColor(faceStickerCreationActivity, R.color.green_sticker));
                textView.setTextColor(ContextCompat.getColor(faceStickerCreationActivity, R.color.white));
                return unit;
        }
    }

    public final void onViewClick(View view) {
        int i = this.kind;
        FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Both activity flags are set before the ad or focus calls below, so whichever
                // path runs afterwards sees pendingPermissionCheck true and autoEnableHandled
                // false.
                faceStickerCreationActivity.pendingPermissionCheck = true;
                faceStickerCreationActivity.autoEnableHandled = false;
                AppUtilsKt.setUserClickedOnStickerStrip(faceStickerCreationActivity, true);
                // Stores an empty string as the last sticker download status through AppUtilsKt,
                // alongside marking the sticker strip as clicked.
                AppUtilsKt.setLastStickerDownloadingStatus(faceStickerCreationActivity, "");
                AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
                String string = faceStickerCreationActivity.getString(R.string.face_sticker_process);
                Bundle createBundle = BundleUtils.createBundle(string, "getString(...)");
                createBundle.putString(faceStickerCreationActivity.getString(R.string.click), faceStickerCreationActivity.getString(R.string.key_check_now));
                AnalyticsTracker.trackEvent(companion, string, createBundle, false, 4);
                AdSession adSession = AppHolder.adSession;
                // With no ad session, or one whose ad is already loaded, the code calls
                // onWindowFocusChanged(true) directly and shows no ad.
                if (adSession == null || ((MyApp) adSession).isAdLoaded()) {
                    faceStickerCreationActivity.onWindowFocusChanged(true);
                    return;
                }
                AdSession adSession2 = AppHolder.adSession;
                if (adSession2 != null) {
                    ((MyApp) adSession2).showAd(faceStickerCreationActivity, new StickerActivityAction(faceStickerCreationActivity, 0));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion2 = AnalyticsTracker.Companion.getInstance();
                String string2 = faceStickerCreationActivity.getString(R.string.face_sticker_process);
                Bundle createBundle2 = BundleUtils.createBundle(string2, "getString(...)");
                createBundle2.putString(faceStickerCreationActivity.getString(R.string.click), faceStickerCreationActivity.getString(R.string.tag_retry_));
                AnalyticsTracker.trackEvent(companion2, string2, createBundle2, false, 4);
                // Retry and refresh differ only in the logged label; both restart the download
                // through startStickerDownload.
                faceStickerCreationActivity.startStickerDownload();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Goes through the OnBackPressedDispatcher, so the same handling as the system
                // back key runs rather than a direct finish.
                faceStickerCreationActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion3 = AnalyticsTracker.Companion.getInstance();
                String string3 = faceStickerCreationActivity.getString(R.string.face_sticker_process);
                Bundle createBundle3 = BundleUtils.createBundle(string3, "getString(...)");
                createBundle3.putString(faceStickerCreationActivity.getString(R.string.click), faceStickerCreationActivity.getString(R.string.tag_refresh));
                AnalyticsTracker.trackEvent(companion3, string3, createBundle3, false, 4);
                faceStickerCreationActivity.startStickerDownload();
                return;
        }
    }
}
