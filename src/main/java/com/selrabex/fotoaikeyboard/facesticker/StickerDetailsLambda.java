/*
 * A single Function1 class serving many callbacks of the face-sticker details screen, with
 * caseIndex deciding how the one argument is read and what runs. Cases 2 to 4 treat the argument
 * as a clicked View and go through onClick. Case 5 fills the sticker grid from a downloaded list,
 * 6 handles back presses with an interstitial ad, and 7 restyles a native ad card. Case 1
 * processes a sticker-limit result, 0 turns a network error into an empty or offline state, and
 * any other index flags an Intent. Case 3 hands a new case-1 instance to loadPremiumLimit, so the
 * limit check comes back into this class.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.callbacks.AdActionCallback;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.binding.ThemeCardHolder;
import com.selrabex.fotoaikeyboard.binding2.KeyboardMediumCardBinding;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.markers.AdSession;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.viewutils.ViewExtensions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;

public final class StickerDetailsLambda
        extends Lambda
        implements Function1 {
    /**
     * Chooses the branch in both invoke and onClick, and with it the expected argument type.
     */
    public final int caseIndex;
    public final FaceStickerDetailsActivity detailsActivity;

    public StickerDetailsLambda(
            FaceStickerDetailsActivity faceStickerDetailsActivity, int caseIndex) {
        // Arity 1 because invoke takes a single argument.
        super(1);
        this.caseIndex = caseIndex;
        this.detailsActivity = faceStickerDetailsActivity;
    }

    /**
     * Reached only from invoke cases 2, 3 and 4; case 4 falls into the default branch here.
     */
    public final void onClick(View view) {
        int index = this.caseIndex;
        FaceStickerDetailsActivity faceStickerDetailsActivity = this.detailsActivity;
        switch (index) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Goes through the dispatcher, so any registered back callback runs instead of the
                // activity closing directly.
                faceStickerDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                // A valid sticker goes to the ad or focus path. Otherwise subscribers and
                // non-premium packs check the usage limit, and only a premium pack for a
                // non-subscriber opens the paywall.
                if (faceStickerDetailsActivity.hasValidSticker()) {
                    faceStickerDetailsActivity.pendingPurchaseCheck = true;
                    faceStickerDetailsActivity.purchaseHandled = false;
                    AdSession adSession = AppHolder.adSession;
                    // A null adSession also takes the else branch, so the interstitial is shown
                    // only when a session exists and is not ad-free.
                    if (adSession != null && !((MyApp) adSession).isAdFree()) {
                        AdSession adSession2 = AppHolder.adSession;
                        if (adSession2 != null) {
                            ((MyApp) adSession2).showInterstitial(
                                    faceStickerDetailsActivity,
                                    new FaceStickerActionLambda(faceStickerDetailsActivity, 0)
                            );
                        }
                    } else {
                        // With no ad to show, onWindowFocusChanged(true) is called directly rather
                        // than waiting for a real focus change.
                        faceStickerDetailsActivity.onWindowFocusChanged(true);
                    }
                } else if (AppUtilsKt.isSubscribed(faceStickerDetailsActivity)) {
                    // The limit response is delivered to a case-1 instance of this class.
                    faceStickerDetailsActivity.loadPremiumLimit(
                            new StickerDetailsLambda(faceStickerDetailsActivity, 1)
                    );
                } else if (!faceStickerDetailsActivity.isPremiumPack) {
                    faceStickerDetailsActivity.loadPremiumLimit(
                            new StickerDetailsLambda(faceStickerDetailsActivity, 1)
                    );
                } else {
                    faceStickerDetailsActivity.openPaywall();
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Offline, the tap does nothing; online, the stickers are loaded again.
                if (AppUtilsKt.isNetworkConnected(faceStickerDetailsActivity)) {
                    int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                    faceStickerDetailsActivity.loadStickers();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        FaceStickerDetailsActivity faceStickerDetailsActivity = this.detailsActivity;
        switch (index) {
            default:
                // Default case: the Intent is about to be launched, and the isFromSticker string
                // serves as the extra key with value true.
                Intent intent = (Intent) object;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra(
                        ResourceUtils.getString(
                                faceStickerDetailsActivity,
                                R.string.isFromSticker
                        ), true);
                return unit;
            case 7:
                KeyboardMediumCardBinding nativeAdBinding = (KeyboardMediumCardBinding) object;
                Intrinsics.checkNotNullParameter(nativeAdBinding, "$this$mediumNativeWithBottomButton");
                Drawable drawable = ResourceUtils.getDrawable(
                        faceStickerDetailsActivity,
                        R.drawable.bg_yellow_button
                );
                TextView textView = nativeAdBinding.bottomButton;
                textView.setBackground(drawable);
                ViewExtensions.tintTextColor(textView,
                        ContextCompat.getColor(faceStickerDetailsActivity, R.color.green_sticker));
                textView.setTextColor(
                        ContextCompat.getColor(faceStickerDetailsActivity, R.color.white));
                // getDimension returns a float that the cast truncates; for example, 5.25 px
                // becomes a 5 px stroke.
                int strokeWidth = (int) faceStickerDetailsActivity.getResources().getDimension(R.dimen._2sdp);
                nativeAdBinding.cardView.setStrokeWidth(strokeWidth);
                return unit;
            case 6: {
                OnBackPressedCallback backPressScope = (OnBackPressedCallback) object;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                // The same case-4 action is wrapped in each of the three AdActionCallbacks (codes
                // 1, 2, 3), so every ad outcome passed here leads to it.
                FaceStickerActionLambda faceStickerActionLambda = new FaceStickerActionLambda(
                        faceStickerDetailsActivity, 4);
                if (faceStickerDetailsActivity != null) {
                    AdDisplayHelper.showInterstitialAd2(faceStickerDetailsActivity,
                            ResourceUtils.getString(faceStickerDetailsActivity, R.string.activity_face_sticker_detail),
                            ResourceUtils.getString(faceStickerDetailsActivity, R.string.ads_map_back_capping),
                            false, BackAdHelper.backAdEnabled, new AdActionCallback(1, faceStickerActionLambda),
                            new AdActionCallback(2, faceStickerActionLambda),
                            new AdActionCallback(3, faceStickerActionLambda), 72);
                }
                return unit;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) object;
                Intrinsics.checkNotNullParameter(arrayList, "downloadedList");
                int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                // Case 5: the new adapter wraps the downloaded list and replaces any previous
                // resultHandler.
                faceStickerDetailsActivity.showLoading();
                faceStickerDetailsActivity.resultHandler = new AvatarShareAdapter(
                        faceStickerDetailsActivity,
                        arrayList,
                        new StickerPreviewPopup(faceStickerDetailsActivity, 1)
                );
                ThemeCardHolder themeCardHolder = faceStickerDetailsActivity.binding;
                // Without a binding or a recyclerView, the adapter is created and stored but never
                // attached.
                if (themeCardHolder != null) {
                    RecyclerView recyclerView = (RecyclerView) themeCardHolder.recyclerView;
                    if (recyclerView != null) {
                        // Face stickers get 3 columns and every other type gets 4, compared by
                        // string equality with the database type constant; a null stickerType gets
                        // 4.
                        recyclerView.setLayoutManager(
                                Intrinsics.areEqual(
                                        faceStickerDetailsActivity.stickerType,
                                        ResourceUtils.getString(
                                                faceStickerDetailsActivity,
                                                R.string.const_type_face_sticker_for_database))
                                        ? new GridLayoutManager(recyclerView.getContext(), 3)
                                        : new GridLayoutManager(recyclerView.getContext(), 4));
                        recyclerView.setAdapter(faceStickerDetailsActivity.resultHandler);
                    }
                }
                break;
            }
            case 4:
                onClick((View) object);
                return unit;
            case 3:
                onClick((View) object);
                return unit;
            case 2:
                onClick((View) object);
                return unit;
            case 1:
                // Case 1: the wrapped value is either a Result.Failure or the StickerLimitResponse
                // itself, and a failure is dropped with no message.
                Object resultValue = ((ResultUtils) object).value;
                if (!(resultValue instanceof Result.Failure)) {
                    StickerLimitResponse stickerLimitResponse = (StickerLimitResponse) resultValue;
                    // A true status leads to a rewarded full-screen ad, with the case-1 action
                    // passed twice and EmptyUnitLambda once among its callbacks.
                    if (BooleanHelper.isTrue(stickerLimitResponse.getStatus())) {
                        FaceStickerActionLambda faceStickerActionLambda = new FaceStickerActionLambda(
                                faceStickerDetailsActivity, 1);
                        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                        String string = ResourceUtils.getString(
                                faceStickerDetailsActivity,
                                R.string.activity_theme_detail);
                        String string2 = ResourceUtils.getString(
                                faceStickerDetailsActivity,
                                R.string.ad_type_rewarded);
                        RcAiToolsParamControl rcAiToolsParamControl =
                                faceStickerDetailsActivity.aiToolsParamControl;
                        // When aiToolsParamControl is null, null is passed to isTrue in place of
                        // the reward-at-unlock flag.
                        AdDisplayHelper.showFullScreenAd(
                                faceStickerDetailsActivity,
                                string, string2,
                                BooleanHelper.isTrue(rcAiToolsParamControl != null ?
                                        Boolean.valueOf(rcAiToolsParamControl.getStickerRewardAtUnlockBtn()) :
                                        null),
                                true, faceStickerDetailsActivity.getString(R.string.ADLIB_CONST_APP), faceStickerActionLambda,
                                EmptyUnitLambda.INSTANCE, faceStickerActionLambda);
                    } else if (AppUtilsKt.isSubscribed(faceStickerDetailsActivity)) {
                        // A false or missing status shows the weekly limit to a subscriber and
                        // sends anyone else to the paywall.
                        AnalyticsHelper.showWeeklyLimit(
                                faceStickerDetailsActivity,
                                stickerLimitResponse.getUseLimitWeekly());
                    } else {
                        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                        faceStickerDetailsActivity.openPaywall();
                    }
                }
                break;
            case 0:
                // Case 0: a timeout shows the no-data state and an unknown host shows the network
                // error; null and other errors change nothing.
                Throwable throwable = (Throwable) object;
                if (throwable != null) {
                    if (throwable instanceof SocketTimeoutException) {
                        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                        faceStickerDetailsActivity.showNoDataState(true);
                    } else if (throwable instanceof UnknownHostException) {
                        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
                        faceStickerDetailsActivity.showNetworkError(true);
                    }
                }
                break;
        }
        return unit;
    }
}
