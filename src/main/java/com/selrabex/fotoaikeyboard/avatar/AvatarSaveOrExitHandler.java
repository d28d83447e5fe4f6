/*
 * Implements several callbacks of the avatar save-or-exit activity in one class, choosing
 * behaviour by the mode given at construction. Mode 0 handles an avatar-details response and
 * builds or refreshes the horizontal avatar list, and mode 1 handles a load error. Modes 2 to 4
 * handle clicks on back, save and watermark controls through handleClick, mode 5 handles the
 * back-press callback, and any other mode takes a string and starts a preview coroutine. The modes
 * share state through fields of the activity, such as its binding, list presenter, face-swap data
 * and dialog holder.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.adapter2.AvatarPresenter;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The caller must pass the argument type its mode expects, or the cast in invoke fails: an
 * AvatarDetailsResponse for 0, a Throwable for 1, a View for 2 to 4, an OnBackPressedCallback for
 * 5 and a String otherwise.
 */
public final class AvatarSaveOrExitHandler extends Lambda implements Function1 {
    // Selects which of the activity's callbacks this instance implements.
    public final int mode;
    public final AvatarSaveOrExitActivity activity;

    public AvatarSaveOrExitHandler(AvatarSaveOrExitActivity avatarSaveOrExitActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = avatarSaveOrExitActivity;
    }

    /**
     * Only case 2 goes back and only case 3 saves; every other mode falls into the watermark
     * branch. Each branch first rejects a null view through checkNotNullParameter.
     */
    public final void handleClick(View view) {
        int i = this.mode;
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher rather than finishing directly lets any registered
                // OnBackPressedCallback, such as one built with mode 5, handle the press.
                avatarSaveOrExitActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
                String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
                Bundle bundle = new Bundle();
                bundle.putString(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.click), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_save));
                AnalyticsTracker.logEvent(analyticsTracker, eventName, bundle, false, 4);
                // The flag is cleared before the permission request so that whatever runs after
                // the request sees it as false; mode 5 clears it the same way before its exit
                // dialog.
                avatarSaveOrExitActivity.generateNextMode = false;
                AvatarSaveOrExitActivity.requestStoragePermission(avatarSaveOrExitActivity);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
                String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
                Bundle bundle = new Bundle();
                // The click is logged before the launcher check, so the event is recorded even
                // when nothing is launched.
                bundle.putString(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.click), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.watermark));
                AnalyticsTracker.logEvent(analyticsTracker, eventName, bundle, false, 4);
                ActivityResultLauncher activityLauncher = avatarSaveOrExitActivity.galleryLauncher;
                // With no galleryLauncher, nothing opens; otherwise it opens PaywallActivity with
                // extras naming the watermark as the source, setting the AI-avatar flag and
                // passing screen type 0.
                if (activityLauncher != null) {
                    Intent intent = new Intent(avatarSaveOrExitActivity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.open_from), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.ai_avatar_watermark));
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.isFromAiAvatar), true);
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.intent_key_for_paywall_screen_type), 0);
                    // Launching through the result launcher delivers the paywall's result to that
                    // launcher's registered callback.
                    activityLauncher.launch(intent, ContextUtils.getLaunchOptions(avatarSaveOrExitActivity));
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        switch (i) {
            case 0: {
                List avatars;
                Integer replaceIndex;
                // A null response is ignored entirely: no view changes, not even the shimmer.
                AvatarDetailsResponse avatarDetailsResponse = (AvatarDetailsResponse) obj;
                Integer num = null;
                if (avatarDetailsResponse != null) {
                    int defaultValue = AvatarSaveOrExitActivity.defaultValue;
                    // The animation view is shown only to users who have no subscription and are
                    // online; this method never hides it.
                    if (!AppUtilsKt.isSubscribed(avatarSaveOrExitActivity)) {
                        if (AppUtilsKt.isNetworkConnected(avatarSaveOrExitActivity)) {
                            ThemeListHolder themeListHolder = avatarSaveOrExitActivity.binding;
                            LottieAnimationView lottieAnimationView = themeListHolder != null ? (LottieAnimationView) themeListHolder.lottieView : null;
                            if (lottieAnimationView != null) {
                                ViewUtils.show(lottieAnimationView);
                            }
                        }
                    }
                    // On success, the list view is shown and filled; otherwise it is hidden. In
                    // both cases the shimmer placeholder below is then stopped and hidden.
                    if (BooleanHelper.isSuccess(avatarDetailsResponse.getStatus())) {
                        ThemeListHolder themeListHolder2 = avatarSaveOrExitActivity.binding;
                        RecyclerView recyclerView = themeListHolder2 != null ? (RecyclerView) themeListHolder2.progressBar : null;
                        if (recyclerView != null) {
                            ViewUtils.show(recyclerView);
                        }
                        AvatarDetailsResponse.Data data = avatarDetailsResponse.getData();
                        // Missing data and a missing avatar list both become an empty list, so the
                        // adapter gets zero items rather than null.
                        if (data == null || (avatars = data.getAvatars()) == null) {
                            avatars = EmptyList.INSTANCE;
                        }
                        ArrayList list = ListUtils.toArrayList(avatars);
                        AvatarPresenter avatarPresenter = avatarSaveOrExitActivity.controller;
                        // The first successful response creates the presenter and attaches it with
                        // a horizontal LinearLayoutManager (orientation 0, not reversed); later
                        // responses reuse it and only replace its data.
                        if (avatarPresenter == null) {
                            AvatarFaceSwapData.FaceSwap faceSwap = avatarSaveOrExitActivity.faceSwap;
                            Integer replaceIndex2 = faceSwap != null ? faceSwap.getReplaceIndex() : null;
                            // Without face-swap data or a replace index, the initial
                            // selectedPosition is -1; with a replace index of 3, it is 3.
                            int intValue = replaceIndex2 != null ? replaceIndex2.intValue() : -1;
                            AvatarDetailsHandler avatarDetailsHandler = new AvatarDetailsHandler(avatarSaveOrExitActivity);
                            AvatarPresenter avatarPresenter2 = new AvatarPresenter();
                            avatarPresenter2.context = avatarSaveOrExitActivity;
                            avatarPresenter2.avatars = list;
                            avatarPresenter2.selectedPosition = intValue;
                            avatarPresenter2.onAvatarClick = avatarDetailsHandler;
                            // The presenter is stored on the activity first, because setAdapter
                            // below reads it back from that field.
                            avatarSaveOrExitActivity.controller = avatarPresenter2;
                            ThemeListHolder themeListHolder3 = avatarSaveOrExitActivity.binding;
                            RecyclerView recyclerView2 = themeListHolder3 != null ? (RecyclerView) themeListHolder3.progressBar : null;
                            if (recyclerView2 != null) {
                                recyclerView2.setLayoutManager(new LinearLayoutManager(avatarSaveOrExitActivity, 0, false));
                            }
                            ThemeListHolder themeListHolder4 = avatarSaveOrExitActivity.binding;
                            RecyclerView recyclerView3 = themeListHolder4 != null ? (RecyclerView) themeListHolder4.progressBar : null;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(avatarSaveOrExitActivity.controller);
                            }
                        } else {
                            // On refresh, the items pass through ListUtils.toList and the whole
                            // adapter is redrawn with notifyDataSetChanged.
                            List list2 = ListUtils.toList(list);
                            AvatarFaceSwapData.FaceSwap faceSwap2 = avatarSaveOrExitActivity.faceSwap;
                            if (faceSwap2 != null) {
                                num = faceSwap2.getReplaceIndex();
                            }
                            // Unlike first creation, a refresh requires a replace index: if
                            // faceSwap or its index is null, checkNotNull throws a
                            // NullPointerException.
                            Intrinsics.checkNotNull(num);
                            avatarPresenter.selectedPosition = num;
                            avatarPresenter.avatars = list2;
                            avatarPresenter.notifyDataSetChanged();
                        }
                        AvatarFaceSwapData.FaceSwap faceSwap3 = avatarSaveOrExitActivity.faceSwap;
                        // Scrolling happens only when a replace index exists; for example, an
                        // index of 3 brings item 3 into view, and with no layout manager nothing
                        // scrolls.
                        if (faceSwap3 != null && (replaceIndex = faceSwap3.getReplaceIndex()) != null) {
                            int intValue2 = replaceIndex.intValue();
                            ThemeListHolder themeListHolder5 = avatarSaveOrExitActivity.binding;
                            RecyclerView recyclerView4 = themeListHolder5 != null ? (RecyclerView) themeListHolder5.progressBar : null;
                            RecyclerView.LayoutManager layoutManager = recyclerView4 != null ? recyclerView4.getLayoutManager() : null;
                            if (layoutManager != null) {
                                layoutManager.scrollToPosition(intValue2);
                            }
                        }
                    } else {
                        ThemeListHolder themeListHolder6 = avatarSaveOrExitActivity.binding;
                        RecyclerView recyclerView5 = themeListHolder6 != null ? (RecyclerView) themeListHolder6.progressBar : null;
                        if (recyclerView5 != null) {
                            ViewUtils.hide(recyclerView5);
                        }
                    }
                    // This runs for both success and failure, ending the shimmer animation before
                    // hiding its container.
                    ThemeListHolder themeListHolder7 = avatarSaveOrExitActivity.binding;
                    ShimmerFrameLayout shimmerFrameLayout = themeListHolder7 != null ? (ShimmerFrameLayout) themeListHolder7.scrollContainer : null;
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.stopShimmer();
                    }
                    ThemeListHolder themeListHolder8 = avatarSaveOrExitActivity.binding;
                    ShimmerFrameLayout shimmerFrameLayout2 = themeListHolder8 != null ? (ShimmerFrameLayout) themeListHolder8.scrollContainer : null;
                    if (shimmerFrameLayout2 != null) {
                        ViewUtils.hide((View) shimmerFrameLayout2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Only an UnknownHostException is handled; any other Throwable, or null, returns
                // without effect.
                if ((Throwable) obj instanceof UnknownHostException) {
                    AvatarSaveAction avatarSaveAction = new AvatarSaveAction(avatarSaveOrExitActivity, 0);
                    int defaultValue = AvatarSaveOrExitActivity.defaultValue;
                    // The no-internet dialog, built with the retry action above, is created and
                    // kept in sessionHolder only when the device reports no connection. It is
                    // shown only while the activity is not finishing, so a dialog is never
                    // attached to a closing window.
                    if (!AppUtilsKt.isNetworkConnected(avatarSaveOrExitActivity)) {
                        avatarSaveOrExitActivity.sessionHolder = new NoInternetDialog(avatarSaveOrExitActivity, avatarSaveAction);
                        if (!avatarSaveOrExitActivity.isFinishing()) {
                            Dialog dialog = avatarSaveOrExitActivity.sessionHolder;
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Modes 2, 3 and 4 all delegate to handleClick, which switches on mode again.
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                // As a back-press callback, this replaces the default back behaviour with the exit
                // dialog, clearing generateNextMode first as the save click does.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                avatarSaveOrExitActivity.generateNextMode = false;
                AvatarSaveOrExitActivity.showExitDialog(avatarSaveOrExitActivity);
                return Unit.INSTANCE;
            // Any mode above 5 or below 0 receives a non-null String and starts
            // AvatarPreviewCoroutine for it on the main coroutine scope.
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new AvatarPreviewCoroutine(avatarSaveOrExitActivity, str, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
