/*
 * Serves many callbacks of AvatarPreviewActivity from one Lambda class, choosing the behaviour by
 * the integer action fixed at construction. invoke handles the argument-based callbacks: actions 0
 * and 1 toast the like response or an error, 2 builds the share-option list, 7 shares the avatar
 * with the chosen option, and 8 runs the back-press path that shows an ad and then exits. Every
 * other action is treated as a view click and goes to handleClick: back, crop, home, explore more,
 * closing the feedback dialog, or sending feedback. Case 2 creates a new handler with action 7 for
 * the list's item clicks, so the share flow always runs 2 and then 7. All cases read or write
 * state on the shared activity, such as avatarPath, originalPath, shareAdapter, binding,
 * feedbackDialog and cropLauncher.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.LikeAiAvatarResponse;
import com.example.basemodule.utils.preference.PreferenceStore;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.example.presentation.aiAvatar.activities.CrossPromotionExploreActivity;
import com.example.presentation.aiAvatar.model.ItemShareOptions;
import com.facebook.appevents.AppGlobals;
import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.FileUtils;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.media.DrawableLoader;

import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class AvatarPreviewClickHandler extends Lambda implements Function1 {
    // Selects which click or callback of the preview screen this handler serves
    public final int action;
    public final AvatarPreviewActivity activity;

    public AvatarPreviewClickHandler(AvatarPreviewActivity avatarPreviewActivity, int i) {
        super(1);
        this.action = i;
        this.activity = avatarPreviewActivity;
    }

    /**
     * Reached from invoke only for actions other than 0, 1, 2, 7 and 8. Every branch null-checks
     * the view and then ignores it.
     */
    public final void handleClick(View view) {
        int i = this.action;
        String str = "";
        String str2 = null;
        AvatarPreviewActivity avatarPreviewActivity = this.activity;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                String string = avatarPreviewActivity.getString(R.string.back);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AvatarPreviewActivity.logClickEvent(avatarPreviewActivity, string);
                // Goes through the dispatcher, so a registered OnBackPressedCallback (such as the
                // one action 8 is given) handles the press instead of the activity finishing
                // directly.
                avatarPreviewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                String string2 = avatarPreviewActivity.getString(R.string.create_diy);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AvatarPreviewActivity.logClickEvent(avatarPreviewActivity, string2);
                // If cropLauncher is not set, the click is logged but nothing opens.
                ActivityResultLauncher activityLauncher = avatarPreviewActivity.cropLauncher;
                if (activityLauncher != null) {
                    // The crop Intent is a shared static in AppGlobals and the same object is
                    // reused on each click, so these extras overwrite earlier values under the
                    // same keys. checkNotNull throws if it was never set.
                    Intent intent = AppGlobals.imageCropIntent;
                    Intrinsics.checkNotNull(intent);
                    String string3 = avatarPreviewActivity.getString(R.string.to_crop_filepath);
                    String str3 = avatarPreviewActivity.avatarPath;
                    // True only when avatarPath is non-empty. For a null or empty path str stays
                    // "", so the extra becomes the URI of new File("").
                    if (((str3 == null || str3.length() == 0 ? 1 : 0) ^ 1) != 0) {
                        str2 = str3;
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                    intent.putExtra(string3, Uri.fromFile(new File(str)).toString());
                    intent.putExtra(avatarPreviewActivity.getString(R.string.isUsingCamera), false);
                    activityLauncher.launch(intent);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                String string4 = avatarPreviewActivity.getString(R.string.tag_home);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                AvatarPreviewActivity.logClickEvent(avatarPreviewActivity, string4);
                avatarPreviewActivity.finish();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                AvatarPreviewActivity.logClickEvent(avatarPreviewActivity, ResourceUtils.getString(avatarPreviewActivity, R.string.event_key_explore_more_see_all));
                // A negative request code makes this behave like startActivity: no result comes
                // back to onActivityResult.
                avatarPreviewActivity.startActivityForResult(new Intent(avatarPreviewActivity, CrossPromotionExploreActivity.class), -1, (Bundle) null);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                // The close tag string is only fetched and null-checked; unlike the other clicks,
                // no event is logged here.
                Intrinsics.checkNotNullExpressionValue(avatarPreviewActivity.getString(R.string.tag_close), "getString(...)");
                Dialog dialog = avatarPreviewActivity.feedbackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Every action not matched above lands here. It dismisses the feedback dialog if one
            // is showing, then tries to open the feedback flow.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullExpressionValue(avatarPreviewActivity.getString(R.string.tag_negative), "getString(...)");
                Dialog dialog2 = avatarPreviewActivity.feedbackDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // Throws before any feedback data is gathered if AppGlobals.application is null.
                Intrinsics.checkNotNull(AppGlobals.application);
                ArrayList<String> arrayList = new ArrayList<>();
                // String.valueOf turns a null path into the text "null", so the list always holds
                // two entries: the original path first, then the avatar path.
                arrayList.add(String.valueOf(avatarPreviewActivity.originalPath));
                arrayList.add(String.valueOf(avatarPreviewActivity.avatarPath));
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("images_path", arrayList);
                String userId = ColorUtil.getUserId(avatarPreviewActivity);
                // Feedback opens only while adLoader in the support package's ColorUtil is set;
                // otherwise this click only dismisses the dialog.
                if (com.selrabex.fotoaikeyboard.support.ColorUtil.adLoader != null) {
                    String deviceModel = DeviceInfo.getDeviceModel(avatarPreviewActivity);
                    String osVersion = DeviceInfo.getOsVersion(avatarPreviewActivity);
                    LinkedHashMap map = PreferenceStore2.cache;
                    // Country code and FCM token both come from PreferenceStore2, passed with "in"
                    // and "" respectively alongside their resource keys.
                    String str4 = (String) PreferenceStore2.getValue("in", ResourceUtils.getString(avatarPreviewActivity, R.string.pref_country_code));
                    String appVersion = DeviceInfo.getAppVersion(avatarPreviewActivity);
                    String string5 = avatarPreviewActivity.getResources().getString(R.string.app_name);
                    PreferenceStore.Companion.getClass();
                    LanguageCode languageCode = PreferenceStoreProvider.getStore(avatarPreviewActivity).getLanguageCode();
                    String code = languageCode != null ? languageCode.getCode() : null;
                    String string6 = avatarPreviewActivity.getResources().getString(R.string.en);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    // The language is the stored language code, or the en resource string when no
                    // language or code is stored.
                    String language = StringUtils.orDefault(code, string6);
                    String fcmToken = (String) PreferenceStore2.getValue("", ResourceUtils.getString(avatarPreviewActivity, R.string.fcm_token));
                    // A null user id is sent as an empty string rather than null.
                    String id = userId == null ? "" : userId;
                    Intrinsics.checkNotNull(string5);
                    // Passes the device, locale and app details gathered above, the source label
                    // "AI Avatar", two true flags and the bundle holding both image paths.
                    o00oO0o.launchFeedbackForUser(avatarPreviewActivity, deviceModel, osVersion, str4, appVersion, string5, language, fcmToken, id, "AI Avatar", true, true, bundle);
                    return;
                }
                return;
        }
    }

    /**
     * Each case casts obj to the type its callback delivers, so a handler must only be attached
     * where its action's argument type is passed; a mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AvatarPreviewActivity avatarPreviewActivity = this.activity;
        switch (this.action) {
            case 0: {
                LikeAiAvatarResponse likeAiAvatarResponse = (LikeAiAvatarResponse) obj;
                // A toast appears only when status is exactly Boolean.TRUE and the message is
                // non-empty. A null response, a false or null status, or a blank message shows
                // nothing.
                if (likeAiAvatarResponse != null && Intrinsics.areEqual(likeAiAvatarResponse.getStatus(), Boolean.TRUE)) {
                    String message = likeAiAvatarResponse.getMessage();
                    if (!(message == null || message.length() == 0)) {
                        ToastUtils.showToast(avatarPreviewActivity, String.valueOf(likeAiAvatarResponse.getMessage()));
                    }
                }
                return unit;
            }
            case 1:
                // Action 1 ignores its argument and always shows the generic retry message.
                ToastUtils.showToast(avatarPreviewActivity, ResourceUtils.getString(avatarPreviewActivity, R.string.something_went_wrong_try_Again_Later));
                return unit;
            case 2: {
                ArrayList arrayList = (ArrayList) obj;
                // The adapter is built once. While shareAdapter exists, later list deliveries are
                // ignored, so the first non-null list decides the share options.
                if (arrayList != null && avatarPreviewActivity.shareAdapter == null) {
                    // Item taps in the share list create handlers with action 7, which is the
                    // share case below.
                    avatarPreviewActivity.shareAdapter = new AvatarShareAdapter(avatarPreviewActivity, arrayList, new AvatarPreviewClickHandler(avatarPreviewActivity, 7));
                    PageBinding pageBinding = avatarPreviewActivity.binding;
                    RecyclerView recyclerView = pageBinding != null ? (RecyclerView) pageBinding.scrollContainer : null;
                    if (recyclerView != null) {
                        // Orientation 0 is horizontal, not reversed. This step and the adapter
                        // assignment are skipped if binding is null.
                        recyclerView.setLayoutManager(new LinearLayoutManager(avatarPreviewActivity, 0, false));
                    }
                    PageBinding pageBinding2 = avatarPreviewActivity.binding;
                    RecyclerView recyclerView2 = pageBinding2 != null ? (RecyclerView) pageBinding2.scrollContainer : null;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(avatarPreviewActivity.shareAdapter);
                    }
                }
                return unit;
            }
            case 7: {
                ItemShareOptions itemShareOptions = (ItemShareOptions) obj;
                boolean z = false;
                Intrinsics.checkNotNullParameter(itemShareOptions, "itemShareOptions");
                String eventName = itemShareOptions.getEventName();
                List targetPackageName = itemShareOptions.getTargetPackageName();
                String[] packages;
                // A null option list gives an empty package array, which below means opening the
                // general chooser.
                if (targetPackageName == null
                        || (packages = (String[]) ((Collection) targetPackageName).toArray(new String[0])) == null) {
                    packages = new String[0];
                }
                String[] targetPackages = Arrays.copyOf(packages, packages.length);
                int errorMessage = itemShareOptions.getErrorMessage();
                int i = AvatarPreviewActivity.DEFAULT_INDEX;
                avatarPreviewActivity.getClass();
                // Analytics is logged only for a non-empty event name; an empty name skips the
                // event but still shares.
                if (eventName.length() > 0) {
                    AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                    String string = avatarPreviewActivity.getString(R.string.avatar_final);
                    Bundle bundle = BundleUtils.createBundle(string, "getString(...)");
                    bundle.putString(avatarPreviewActivity.getString(R.string.event_key_value), eventName);
                    AnalyticsTracker.logEvent(tracker, string, bundle, false, 4);
                }
                // If avatarPath yields no File, or the file doesn't exist, the handler returns
                // without sharing or showing a message.
                File file = FileUtils.toFile(avatarPreviewActivity.avatarPath);
                String packageName = avatarPreviewActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Share text is the content string followed directly by the link string, with no
                // separator between them.
                String str = ResourceUtils.getString(avatarPreviewActivity, R.string.ai_avatar_share_content).concat(ResourceUtils.getString(avatarPreviewActivity, R.string.share_link));
                String[] strArr = Arrays.copyOf(targetPackages, targetPackages.length);
                Intrinsics.checkNotNullParameter(str, "extraText");
                Intrinsics.checkNotNullParameter(strArr, "targetApplicationPackage");
                if (file != null) {
                    try {
                        if (file.exists()) {
                            // The authority is the package name plus ".provider" (for example,
                            // "com.app" becomes "com.app.provider"). If no matching FileProvider
                            // covers the file, getUriForFile throws and the catch below shows the
                            // message.
                            Uri uriForFile = FileProvider.getUriForFile(avatarPreviewActivity, packageName.concat(".provider"), file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/*");
                            if (str.length() > 0) {
                                intent.putExtra("android.intent.extra.TEXT", str);
                            }
                            intent.putExtra("android.intent.extra.STREAM", uriForFile);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                            // app read the content URI.
                            intent.addFlags(1);
                            if (strArr.length == 0) {
                                z = true;
                            }
                            if (z) {
                                // With no target packages listed, the share offers every app that
                                // accepts images.
                                avatarPreviewActivity.startActivity(Intent.createChooser(intent, ResourceUtils.getString(avatarPreviewActivity, R.string.share_via)));
                                return unit;
                            }
                            // Scans in list order and picks the first non-empty package that is
                            // installed. For example, with ["", "a", "b"] where only b is
                            // installed, the share goes to b.
                            int length = strArr.length;
                            int i2 = 0;
                            String targetApplication;
                            while (true) {
                                if (i2 >= length) {
                                    targetApplication = null;
                                    break;
                                }
                                String str2 = strArr[i2];
                                if (str2.length() > 0 && DrawableLoader.isAppInstalled(avatarPreviewActivity, str2)) {
                                    targetApplication = str2;
                                    break;
                                }
                                i2++;
                            }
                            if (targetApplication != null) {
                                // Pinning the package limits the chooser to that one app.
                                intent.setPackage(targetApplication);
                                avatarPreviewActivity.startActivity(Intent.createChooser(intent, ResourceUtils.getString(avatarPreviewActivity, R.string.share_via)));
                                intent.setPackage(null);
                                z = true;
                            }
                            // No installed target app was found
                            if (!z && errorMessage != 0) {
                                // Zero is never a valid resource id, so an option with
                                // errorMessage 0 fails silently.
                                ToastUtils.showToastRes(avatarPreviewActivity, errorMessage);
                            }
                            return unit;
                        }
                    } catch (Exception e) {
                        // Any failure, such as a FileProvider error or no app to handle the
                        // Intent, is shown as its message; a null message shows as "null".
                        ToastUtils.showToast(avatarPreviewActivity, String.valueOf(e.getMessage()));
                    }
                }
                return unit;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // All three AdCallback variants wrap this same exit action, so whichever one
                // AdDisplayHelper calls leads to the same exit.
                PreviewExitAction exitAction = new PreviewExitAction(avatarPreviewActivity, 1);
                if (avatarPreviewActivity != null) {
                    AdDisplayHelper.showAd(avatarPreviewActivity,
                            ResourceUtils.getString(avatarPreviewActivity, R.string.activity_avatar_preview),
                            ResourceUtils.getString(avatarPreviewActivity, R.string.ads_map_back_capping), false, BackAdHelper.INSTANCE,
                            new AdCallback(1, exitAction),
                            new AdCallback(2, exitAction),
                            new AdCallback(3, exitAction), 72);
                }
                return unit;
            }
            default:
                // Any other action is a view click handled by handleClick.
                handleClick((View) obj);
                return unit;
        }
    }
}
