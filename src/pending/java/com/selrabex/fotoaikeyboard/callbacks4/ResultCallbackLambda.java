/*
 * Turns callbacks from several screens, a download service and a coroutine context check into one
 * two-argument function object. `kind` picks the branch that `invoke` runs, and `receiver` is the
 * object that branch casts and acts on. Kinds 0 and 1 send their result and message to
 * `handleResult`, which logs analytics and either moves to the next screen or restores the UI
 * after a failed face check. The other kinds each handle one event: moving between upload and
 * camera, storing a downloaded sticker, paging GIFs, gating a font action behind an ad counter,
 * opening a recommended theme, or folding a coroutine context element.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedDataResponse;
import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.example.commons.activities.CameraActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.example.commons.utils.ZoomageView;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.callbacks3.ActivityRunnable;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.daos.StickerQueries;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.sdktasks.SdkTaskRunnable;
import com.selrabex.fotoaikeyboard.feedback2.HelpDialog;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchCallback;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import com.selrabex.fotoaikeyboard.adconfig.AdCounter;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineContextElement;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineKey;
import com.selrabex.fotoaikeyboard.jobs.JobElement;
import com.selrabex.fotoaikeyboard.jobs.JobKey;
import com.selrabex.fotoaikeyboard.flow.SafeCollector;
import com.selrabex.fotoaikeyboard.collectors.ContextMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.actions.ShowDialogAction;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsCallback;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each instance serves one event type, fixed at construction, so a caller must pair the right
 * `kind` with a `receiver` of the type that kind's branch casts to; a wrong pairing fails with a
 * ClassCastException at invocation.
 */
public final class ResultCallbackLambda extends Lambda implements Function2 {
    /**
     * Branch selector read by both `invoke` and `handleResult`: values 0 to 10 have their own
     * branches in `invoke`, and any other value reaches the coroutine-context fold.
     */
    public final int kind;
    /**
     * Activity, fragment, service, dialog, panel, list or context map that the chosen branch casts
     * and works on.
     */
    public final Object receiver;

    /**
     * The arity 2 passed to the Lambda base matches the two arguments `invoke` takes.
     */
    public ResultCallbackLambda(Object receiver, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Returns `Unit` for every kind except the default one, which returns an int so the method can
     * serve as a fold step over a coroutine context.
     */
    @Override public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            // Kinds 0 and 1 share the same call; `handleResult` itself tells the camera screen
            // (kind 0) from the face detection screen (any other kind).
            case 0:
                handleResult((Boolean) arg0, (String) arg1);
                return unit;
            case 1:
                handleResult((Boolean) arg0, (String) arg1);
                return unit;
            // `arg0` is a file path and `arg1` chooses the next screen: true opens the camera,
            // false sends the path to face detection.
            case 2:
                String filePath = (String) arg0;
                boolean z = ((Boolean) arg1).booleanValue();
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                if (z) {
                    UploadPhotosActivity uploadPhotosActivity = (UploadPhotosActivity) receiver;
                    UploadIntentLambda uploadIntentLambda = new UploadIntentLambda(uploadPhotosActivity, 3);
                    Intent intent = new Intent(uploadPhotosActivity, CameraActivity.class);
                    uploadIntentLambda.invoke(intent);
                    // A negative request code asks Android not to deliver a result back, and the
                    // upload screen is finished right after anyway.
                    uploadPhotosActivity.startActivityForResult(intent, -1, null);
                    uploadPhotosActivity.finish();
                } else {
                    UploadPhotosActivity uploadPhotosActivity2 = (UploadPhotosActivity) receiver;
                    ActivityResultLauncher activityLauncher = uploadPhotosActivity2.photoResultLauncher;
                    // The face detection screen opens only when the result launcher exists, yet
                    // the upload screen finishes in both cases, so a null launcher closes it
                    // without opening anything.
                    if (activityLauncher != null) {
                        Intent intent2 = new Intent(uploadPhotosActivity2, FaceDetectionActivity.class);
                        intent2.putExtra(ResourceUtils.getResString(uploadPhotosActivity2, R.string.source_path), filePath);
                        intent2.putExtra(ResourceUtils.getResString(uploadPhotosActivity2, R.string.isFromSticker), uploadPhotosActivity2.isFromSticker);
                        activityLauncher.launch(intent2);
                    }
                    uploadPhotosActivity2.finish();
                }
                return unit;
            // Download-finished callback for the face sticker service: `arg0` is ignored, and
            // `arg1` is the downloaded file, which may be null.
            case 3:
                String str = (String) arg0;
                File file = (File) arg1;
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                FaceStickerDownloadService faceStickerDownloadService = (FaceStickerDownloadService) receiver;
                Handler handler = faceStickerDownloadService.handler;
                // The service's pending runnable is removed first so it cannot fire after this
                // completion has been handled.
                if (handler != null) {
                    handler.removeCallbacks(faceStickerDownloadService.pendingRunnable);
                }
                // A null or missing file skips the database and the preference update but still
                // reports progress with the same `true` flag as a stored file.
                if (file == null || !file.exists()) {
                    faceStickerDownloadService.reportProgress(file, true);
                } else {
                    LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                    String resString = ResourceUtils.getResString(faceStickerDownloadService, R.string.sticker_count);
                    int intValue = 0;
                    int intValue2 = ((Number) PreferenceStore2.getOrLoad(0, resString)).intValue();
                    // The Room database is created on first use and kept on the service for later
                    // callbacks.
                    if (faceStickerDownloadService.database == null) {
                        faceStickerDownloadService.database = RoomAppSingleton.Companion.getDatabase(faceStickerDownloadService);
                    }
                    RoomAppSingleton roomAppSingleton = faceStickerDownloadService.database;
                    long j = 0;
                    StickerQueries notificationDao;
                    if (roomAppSingleton != null && (notificationDao = roomAppSingleton.getNotificationDao()) != null) {
                        String valueOf = String.valueOf(faceStickerDownloadService.stickerKey);
                        String valueOf2 = String.valueOf(faceStickerDownloadService.stickerGroup);
                        String name = file.getName();
                        String absolutePath = file.getAbsolutePath();
                        // the stored count is never positive
                        try {
                            Object coroutineHelper = AppUtilsKt.dimensionCalculator;
                            // For a stored count of 5, `i2` is -5, which is not positive, so -5 is
                            // saved; for a stored count of -3, `i2` is 3, so -3 is kept.
                            int i2 = 0 - intValue2;
                            if (i2 > 0) {
                                intValue = intValue2;
                            } else {
                                intValue = i2;
                            }
                        } catch (Exception unused) {
                            // If the try block throws, the raw stored count is used without
                            // negation.
                            intValue = intValue2;
                        }
                        String resString2 = ResourceUtils.getResString(faceStickerDownloadService, R.string.const_type_face_sticker_for_database);
                        Intrinsics.checkNotNull(absolutePath);
                        Intrinsics.checkNotNull(name);
                        // The entity gets 0 as its id, and the id the DAO returns is kept, so it
                        // stays 0 when no DAO is available.
                        j = notificationDao.insertSticker(new DownloadedStickerEntity((int) j, valueOf, valueOf2, absolutePath, name, intValue, resString2, 1, null));
                    }
                    faceStickerDownloadService.insertedStickerId = j;
                    LinkedHashMap linkedHashMap2 = PreferenceStore2.cache;
                    String string = faceStickerDownloadService.getString(R.string.pref_key_profile_sticker_updated);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The profile-sticker-updated preference is set to true only after a file that
                    // exists has gone through the insert step.
                    PreferenceStore2.write(Boolean.TRUE, string);
                    faceStickerDownloadService.reportProgress(file, true);
                }
                return unit;
            case 4:
                // Ignores `arg0` and passes a `SdkTaskRunnable` built from code 19, the Integer
                // argument and the receiver list to `ShareLinks.OooOo`.
                com.facebook.internal.ShareLinks.OooOo(new SdkTaskRunnable(19, (Integer) arg1, (List) receiver));
                return unit;
            case 5:
                String title = (String) arg0;
                String id = (String) arg1;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(id, "id");
                // The owner's callback receives the selected title and id before the dialog
                // closes, so it runs while the dialog is still attached.
                HelpDialog helpDialog = (HelpDialog) receiver;
                helpDialog.callback.invoke(title, id);
                helpDialog.dismiss();
                return unit;
            case 6:
                // `arg0` is a GIF section index and `arg1` chooses between loading that section
                // (true) and reloading the section shown in the pager (false).
                int intValue3 = ((Number) arg0).intValue();
                boolean z2 = ((Boolean) arg1).booleanValue();
                GifSearchPanel gifSearchPanel = (GifSearchPanel) receiver;
                boolean isConnected = AppUtilsKt.isNetworkConnected(gifSearchPanel.context);
                GifSearchCallback gifSearchCallback = gifSearchPanel.gifCallback;
                // When offline, the panel only asks its callback to retry and shows no progress;
                // with a connection, index 0 does nothing at all.
                if (!isConnected) {
                    if (gifSearchCallback != null) {
                        gifSearchPanel.context.getString(R.string.text_no_data_found);
                        gifSearchCallback.retryFetch();
                    }
                } else if (intValue3 != 0) {
                    ArrayList arrayList = gifSearchPanel.gifSections;
                    ThemeListHolder binding = gifSearchPanel.binding;
                    // The true path loads 20 items for section `intValue3` using that section's
                    // stored next-page token; the false path loads 10 items for the pager's
                    // current section but still passes `intValue3` as the position.
                    if (z2) {
                        GifFetcher gifFetcher = gifSearchPanel.gifRepository;
                        String str2 = gifSearchPanel.apiKey;
                        String mTitlePage = ((GifMainModel) arrayList.get(intValue3)).getMTitlePage();
                        String mNextPageToken = ((GifMainModel) arrayList.get(intValue3)).getMNextPageToken();
                        // Both load paths require the GIF callback to be non-null here, even
                        // though the offline path above checks it first.
                        Intrinsics.checkNotNull(gifSearchCallback);
                        gifFetcher.loadGifs(str2, mTitlePage, false, 20L, mNextPageToken, intValue3, gifSearchCallback);
                    } else {
                        GifFetcher gifFetcher2 = gifSearchPanel.gifRepository;
                        String str3 = gifSearchPanel.apiKey;
                        String mTitlePage2 = ((GifMainModel) arrayList.get(((ViewPager2) binding.pager).getCurrentItem())).getMTitlePage();
                        String mNextPageToken2 = ((GifMainModel) arrayList.get(((ViewPager2) binding.pager).getCurrentItem())).getMNextPageToken();
                        Intrinsics.checkNotNull(gifSearchCallback);
                        gifFetcher2.loadGifs(str3, mTitlePage2, false, 10L, mNextPageToken2, intValue3, gifSearchCallback);
                        // Only the false path refreshes the adapter, so the list redraws before
                        // its new page arrives.
                        RecyclerView.Adapter wja3o2vx622 = gifSearchPanel.adapter;
                        if (wja3o2vx622 != null) {
                            wja3o2vx622.notifyDataSetChanged();
                        }
                    }
                    // The progress overlay is shown after every load request, on either path.
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding.constraintProgress;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintProgress");
                    ViewUtils.showView(constraintLayout);
                }
                return unit;
            case 7:
                // Moves the sticker pager to the given tab at once, because passing false to
                // `setCurrentItem` turns off the smooth scroll.
                int tabIndex = ((Number) arg0).intValue();
                ((ViewPager2) ((AiStickerPanel) receiver).binding.pager).setCurrentItem(tabIndex, false);
                return unit;
            case 8:
                // The index argument is unused, and the question text is sent with the flag set to
                // true.
                int intValue4 = ((Number) arg0).intValue();
                String question = (String) arg1;
                Intrinsics.checkNotNullParameter(question, "question");
                AiChatFragment.sendQuestion((AiChatFragment) receiver, true, question);
                return unit;
            case 9:
                int intValue5 = ((Number) arg0).intValue();
                // Only the font position is used; the font item is checked for null and then
                // ignored.
                Intrinsics.checkNotNullParameter((ItemInstaFont) arg1, "<anonymous parameter 1>");
                Fragment fragment = (InstaFontFragment) receiver;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Nothing happens when the fragment has no activity; otherwise the copy action
                    // runs either at once or through one of the interstitial's dialog actions.
                    final ClipboardSuspendAction action = new ClipboardSuspendAction(intValue5, 2, fragment);
                    // decides from the ad counter whether an interstitial is shown first
                    boolean skipAd = false;
                    try {
                        // Treating these helpers as equality tests: maxCount -1 always skips the
                        // ad, maxCount 0 always shows it, and any other maxCount shows it only
                        // when currentCount is 0.
                        if (BooleanHelper.isEqualInt(-1, AdCounter.maxCount)) {
                            skipAd = true;
                        } else if (AdCounter.maxCount != 0) {
                            // With maxCount 3, successive calls see currentCount 0 (ad, then 1), 1
                            // (skip, then 2), 2 (skip, then 3) and 3 (skip, reset to 0), so one
                            // call in four shows the ad.
                            if (!BooleanHelper.isEqualInt(0, AdCounter.currentCount)) {
                                if (BooleanHelper.isEqualBoxed(AdCounter.maxCount, AdCounter.currentCount)) {
                                    AdCounter.currentCount = 0;
                                } else {
                                    AdCounter.currentCount++;
                                }
                                skipAd = true;
                            } else {
                                AdCounter.currentCount++;
                            }
                        }
                    } catch (Exception unused2) {
                        // Any exception while reading or updating the counter falls back to
                        // running the action without an ad.
                        skipAd = true;
                    }
                    if (skipAd) {
                        action.invoke();
                    } else {
                        // Three ShowDialogAction variants (kinds 3, 4 and 5) wrap the same copy
                        // action and are passed as the interstitial helper's three callbacks, so
                        // the copy can still run from any of those paths.
                        final ShowDialogAction showDialogAction = new ShowDialogAction(activity, action, 3);
                        final ShowDialogAction showDialogAction2 = new ShowDialogAction(activity, action, 4);
                        final ShowDialogAction showDialogAction3 = new ShowDialogAction(activity, action, 5);
                        String resString3 = ResourceUtils.getResString(activity, R.string.activity_insta_font);
                        AdDisplayHelper.showInterstitialAd2(activity, resString3, ResourceUtils.getResString(activity, R.string.ads_map_insta_font), false, AdCounter.showInterstitial, showDialogAction, showDialogAction2, showDialogAction3, 88);
                    }
                }
                return unit;
            case 10:
                int intValue6 = ((Number) arg0).intValue();
                // The clicked recommended theme may be null; its position is unused.
                ThemeDetailsRecommendedDataResponse themeDetailsRecommendedDataResponse = (ThemeDetailsRecommendedDataResponse) arg1;
                AnalyticsTracker companion2 = AnalyticsTracker.Companion.getInstance();
                ThemeDetailsActivity themeDetailsActivity = (ThemeDetailsActivity) receiver;
                String string2 = themeDetailsActivity.getString(R.string.theme_recommed_view);
                Bundle bundle = BundleUtils.createBundle(string2, "getString(...)");
                String string3 = themeDetailsActivity.getString(R.string.key_name);
                StringBuilder sb = new StringBuilder();
                // The logged name is the premium prefix plus the theme name when `isPremium` is
                // exactly TRUE; a null response or a null or false flag gets the other prefix, and
                // a null name leaves only the prefix.
                if (themeDetailsRecommendedDataResponse != null && Intrinsics.areEqual(themeDetailsRecommendedDataResponse.isPremium(), Boolean.TRUE)) {
                    sb.append(themeDetailsActivity.getString(R.string.p_));
                } else {
                    sb.append(themeDetailsActivity.getString(R.string.s_));
                }
                if (themeDetailsRecommendedDataResponse != null) {
                    String name2 = themeDetailsRecommendedDataResponse.getName();
                    if (name2 != null) {
                        sb.append(name2);
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                bundle.putString(string3, sb2);
                AnalyticsTracker.logEvent$default(companion2, string2, bundle, false, 4);
                // A null response or a null id becomes an empty id before navigation.
                String id2 = themeDetailsRecommendedDataResponse == null ? null : themeDetailsRecommendedDataResponse.getId();
                if (id2 == null) {
                    id2 = "";
                }
                // The current details screen closes after asking for the new theme to open, so the
                // recommended theme replaces it instead of stacking on top of it.
                NavigationUtils.openThemeDetails(themeDetailsActivity.context, id2, new ThemeDetailsCallback(themeDetailsActivity, 19));
                themeDetailsActivity.finish();
                return unit;
            default:
                // Fold step over the emitting coroutine context: `arg0` is the running count,
                // `arg1` the element being checked, and `receiver` the collecting context keyed by
                // element key.
                int intValue7 = ((Number) arg0).intValue();
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) arg1;
                CoroutineKey key = coroutineContextElement.getKey();
                CoroutineContextElement coroutineContextElement2 = ((ContextMap) receiver).map.get(key);
                if (key == JobKey.Key) {
                    // the emitting job must descend from the collecting job
                    JobElement collectJob = (JobElement) coroutineContextElement2;
                    // Walks up the emitting job's parents, passing over jobs that are
                    // `SafeCollector` instances, and stops at the first job that is either the
                    // collecting job or not a `SafeCollector`.
                    JobElement emissionParent = null;
                    for (JobElement job = (JobElement) coroutineContextElement; job != null; job = job.getParent()) {
                        if (job == collectJob || !(job instanceof SafeCollector)) {
                            emissionParent = job;
                            break;
                        }
                    }
                    // If the walk stops anywhere but the collecting job, or runs out of parents
                    // while the collecting job is non-null, the emission came from another
                    // coroutine and an exception is thrown.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element adds one to the count only when the collecting context has a
                    // job; with both null the count is left unchanged.
                    return collectJob != null ? intValue7 + 1 : intValue7;
                }
                // Any other element must be the same instance as the one stored under its key in
                // the collecting context; on a mismatch Integer.MIN_VALUE is returned instead of
                // the incremented count.
                return coroutineContextElement != coroutineContextElement2 ? Integer.MIN_VALUE : intValue7 + 1;
        }
    }

    /**
     * Handles a face check result for kinds 0 and 1: a true `bool` means the face passed, and
     * `message` is the failure reason, used only on the failure paths.
     */
    public final void handleResult(Boolean bool, String message) {
        int kind = this.kind;
        Object receiver = this.receiver;
        ZoomageView zoomageView2 = null;
        switch (kind) {
            case 0:
                // Camera result: the loading animation is hidden first, whether or not the check
                // passed.
                CameraActivity cameraActivity2 = (CameraActivity) receiver;
                ThemeDetailsBinding themeDetailsBinding = cameraActivity2.binding;
                if (themeDetailsBinding != null) {
                    LottieAnimationView lottieView = (LottieAnimationView) themeDetailsBinding.lottieView;
                    if (lottieView != null) {
                        ViewUtils.hideView(lottieView);
                    }
                }
                // Only Boolean.TRUE counts as success, so a null result takes the failure path.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    // In face sticker mode a success opens sticker creation and closes the camera;
                    // otherwise it logs the avatar event and goes on to the avatar flow without
                    // finishing here.
                    if (cameraActivity2.faceStickerMode) {
                        AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
                        String string = cameraActivity2.getString(R.string.face_sticker_camera);
                        Bundle bundle = BundleUtils.createBundle(string, "getString(...)");
                        bundle.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.SUCCESS));
                        AnalyticsTracker.logEvent$default(companion, string, bundle, false, 4);
                        ClickListener clickListener = new ClickListener(cameraActivity2, 4);
                        Intent intent = new Intent(cameraActivity2, FaceStickerCreationActivity.class);
                        clickListener.invoke(intent);
                        cameraActivity2.startActivityForResult(intent, -1, null);
                        cameraActivity2.finish();
                        return;
                    }
                    AnalyticsTracker companion2 = AnalyticsTracker.Companion.getInstance();
                    String string2 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                    Bundle bundle2 = BundleUtils.createBundle(string2, "getString(...)");
                    bundle2.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.SUCCESS));
                    AnalyticsTracker.logEvent$default(companion2, string2, bundle2, false, 4);
                    cameraActivity2.openAvatarFlow();
                    return;
                }
                // A failure logs the same event name as a success for each mode, but with the fail
                // tag and the reason stored under the `failed_reason` key.
                if (cameraActivity2.faceStickerMode) {
                    AnalyticsTracker companion3 = AnalyticsTracker.Companion.getInstance();
                    String string3 = cameraActivity2.getString(R.string.face_sticker_camera);
                    Bundle bundle3 = BundleUtils.createBundle(string3, "getString(...)");
                    bundle3.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.tag_fail));
                    bundle3.putString(cameraActivity2.getString(R.string.failed_reason), message);
                    AnalyticsTracker.logEvent$default(companion3, string3, bundle3, false, 4);
                } else {
                    AnalyticsTracker companion4 = AnalyticsTracker.Companion.getInstance();
                    String string4 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                    Bundle bundle4 = BundleUtils.createBundle(string4, "getString(...)");
                    bundle4.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.tag_fail));
                    bundle4.putString(cameraActivity2.getString(R.string.failed_reason), message);
                    AnalyticsTracker.logEvent$default(companion4, string4, bundle4, false, 4);
                }
                // A toast appears only when a reason was given; the delayed runnable is then
                // scheduled on the main looper 700 ms later whatever the message was.
                if (message != null) {
                    ToastUtils.showToast(cameraActivity2, message);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(cameraActivity2, 20), 700L);
                return;
            default:
                // Face detection result for any kind other than 0; it follows the camera branch
                // but is keyed on `isFromSticker` and uses the gallery event names.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    FaceDetectionActivity faceDetectionActivity2 = (FaceDetectionActivity) receiver;
                    if (faceDetectionActivity2.isFromSticker) {
                        AnalyticsTracker companion5 = AnalyticsTracker.Companion.getInstance();
                        String string5 = faceDetectionActivity2.getString(R.string.face_sticker_gallery);
                        Bundle bundle5 = BundleUtils.createBundle(string5, "getString(...)");
                        bundle5.putString(faceDetectionActivity2.getString(R.string.event_key_value), faceDetectionActivity2.getString(R.string.SUCCESS));
                        AnalyticsTracker.logEvent$default(companion5, string5, bundle5, false, 4);
                        FaceDetectionLambda faceDetectionLambda = new FaceDetectionLambda(faceDetectionActivity2, 4);
                        Intent intent2 = new Intent(faceDetectionActivity2, FaceStickerCreationActivity.class);
                        faceDetectionLambda.invoke(intent2);
                        faceDetectionActivity2.startActivityForResult(intent2, -1, null);
                        faceDetectionActivity2.finish();
                        return;
                    }
                    AnalyticsTracker companion6 = AnalyticsTracker.Companion.getInstance();
                    String string6 = faceDetectionActivity2.getString(R.string.ai_avatar_gallery_next);
                    Bundle bundle6 = BundleUtils.createBundle(string6, "getString(...)");
                    bundle6.putString(faceDetectionActivity2.getString(R.string.event_key_value), faceDetectionActivity2.getString(R.string.SUCCESS));
                    AnalyticsTracker.logEvent$default(companion6, string6, bundle6, false, 4);
                    // Outside sticker mode a success does not navigate here; it hands off to the
                    // activity's user-limit check.
                    faceDetectionActivity2.checkUserLimit();
                    return;
                }
                FaceDetectionActivity faceDetectionActivity3 = (FaceDetectionActivity) receiver;
                // A failure hides the progress indicator first, so the screen becomes usable again
                // before the event is logged.
                faceDetectionActivity3.hideProgress();
                // Failure events here store the reason under the `fail_reason` key, not the
                // `failed_reason` key used by the camera branch.
                if (faceDetectionActivity3.isFromSticker) {
                    AnalyticsTracker companion7 = AnalyticsTracker.Companion.getInstance();
                    String string7 = faceDetectionActivity3.getString(R.string.face_sticker_gallery);
                    Bundle bundle7 = BundleUtils.createBundle(string7, "getString(...)");
                    bundle7.putString(faceDetectionActivity3.getString(R.string.event_key_value), faceDetectionActivity3.getString(R.string.tag_fail));
                    bundle7.putString(faceDetectionActivity3.getString(R.string.fail_reason), message);
                    AnalyticsTracker.logEvent$default(companion7, string7, bundle7, false, 4);
                } else {
                    AnalyticsTracker companion8 = AnalyticsTracker.Companion.getInstance();
                    String string8 = faceDetectionActivity3.getString(R.string.ai_avatar_gallery_next);
                    Bundle bundle8 = BundleUtils.createBundle(string8, "getString(...)");
                    bundle8.putString(faceDetectionActivity3.getString(R.string.event_key_value), faceDetectionActivity3.getString(R.string.tag_fail));
                    bundle8.putString(faceDetectionActivity3.getString(R.string.fail_reason), message);
                    AnalyticsTracker.logEvent$default(companion8, string8, bundle8, false, 4);
                }
                // Zoom and translation are turned back on for the preview so the user can
                // reposition the photo; each step is skipped when the binding or its view is null.
                ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity3.binding;
                ZoomageView zoomageView = themeDetailsHolder == null ? null : (ZoomageView) themeDetailsHolder.optionThree;
                if (zoomageView != null) {
                    zoomageView.setZoomable(true);
                }
                ThemeDetailsHolder themeDetailsHolder2 = faceDetectionActivity3.binding;
                if (themeDetailsHolder2 != null) {
                    zoomageView2 = (ZoomageView) themeDetailsHolder2.optionThree;
                }
                if (zoomageView2 != null) {
                    zoomageView2.setTranslatable(true);
                }
                // As in the camera branch, the toast depends only on a non-null reason.
                if (message != null) {
                    ToastUtils.showToast(faceDetectionActivity3, message);
                }
                return;
        }
    }
}
