/*
 * Click handler for a discard/exit choice in AvatarSaveOrExitActivity. It closes the given dialog,
 * logs an avatar_result analytics event, and passes control to showInterstitialAd2 together with a
 * follow-up AvatarSaveAction. The activity's generateNextMode flag picks one of two variants. They
 * differ in the event payload, the ad placement strings, the flag that gates the ad and the
 * follow-up action mode.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.handlers.IndexedClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveResultHandler extends Lambda implements Function1 {
    public final AvatarSaveOrExitActivity activity;
    public final Dialog dialog;

    public SaveResultHandler(Dialog dialog, AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(1);
        this.dialog = dialog;
        this.activity = avatarSaveOrExitActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The dialog is dismissed first, before either branch runs.
        this.dialog.dismiss();
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        if (avatarSaveOrExitActivity.generateNextMode) {
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
            Bundle bundle = new Bundle();
            String key = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.event_key_name);
            StringBuilder builder = new StringBuilder();
            AvatarDetailsResponse.Data.Avatars avatars = avatarSaveOrExitActivity.selectedAvatar;
            // The value is the avatar name, then the underscore tag, then the discard tag; with no
            // selectedAvatar, StringBuilder appends the text "null" in place of the name.
            bundle.putString(key, builder.append(avatars != null ? avatars.getName() : null).append(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_underscore)).append(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_discard)).toString());
            AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
            // The same AvatarSaveAction mode 3 fills all three callback slots of
            // showInterstitialAd2, so each slot leads to the same action; the ad is gated by
            // aiToolsParams.getAvatarInterstitialOnLose().
            AvatarSaveAction avatarSaveAction = new AvatarSaveAction(avatarSaveOrExitActivity, 3);
            AdDisplayHelper.showInterstitialAd2(avatarSaveOrExitActivity, ResourceUtils.getString(avatarSaveOrExitActivity, R.string.activity_save_or_exit_activity), null, false, avatarSaveOrExitActivity.aiToolsParams.getAvatarInterstitialOnLose(), avatarSaveAction, avatarSaveAction, avatarSaveAction, 92);
        } else {
            AnalyticsTracker tracker2 = AnalyticsTracker.Companion.getInstance();
            String eventName2 = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
            Bundle bundle2 = new Bundle();
            // Here the key is the click string, and the value joins the close tag, the underscore
            // tag and the exit tag; no avatar name is included.
            bundle2.putString(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.click), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_close) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_underscore) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_exit));
            AnalyticsTracker.logEvent(tracker2, eventName2, bundle2, false, 4);
            AvatarSaveAction avatarSaveAction2 = new AvatarSaveAction(avatarSaveOrExitActivity, 5);
            // This variant passes a back-ad capping key and BackAdHelper.backAdEnabled. It wraps
            // AvatarSaveAction mode 5 in IndexedClickHandler instances 1, 2 and 3, one per
            // callback slot.
            AdDisplayHelper.showInterstitialAd2(avatarSaveOrExitActivity, ResourceUtils.getString(avatarSaveOrExitActivity, R.string.activity_avatar_save_or_exit), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, new IndexedClickHandler(1, avatarSaveAction2), new IndexedClickHandler(2, avatarSaveAction2), new IndexedClickHandler(3, avatarSaveAction2), 72);
        }
        return Unit.INSTANCE;
    }
}
