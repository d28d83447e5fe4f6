/*
 * Handles a click on a button of the avatar result dialog. It first logs an event named by
 * R.string.avatar_result, then dismisses the dialog, and then calls the activity's
 * save-or-request-permission step. generateNextMode decides the logged parameter. In that mode it
 * is the selected avatar's name joined by an underscore tag to a save-continue tag. Otherwise it
 * is a close-underscore-save value under the click key.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class AvatarResultDialogClickHandler extends Lambda implements Function1 {
    public final AvatarSaveOrExitActivity activity;
    public final Dialog dialog;

    public AvatarResultDialogClickHandler(Dialog dialog, AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(1);
        this.activity = avatarSaveOrExitActivity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        if (avatarSaveOrExitActivity.generateNextMode) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
            String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
            Bundle bundle = new Bundle();
            String eventKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.event_key_name);
            AvatarDetailsResponse.Data.Avatars selectedAvatar = avatarSaveOrExitActivity.selectedAvatar;
            // When selectedAvatar is null, the name part becomes the text "null", because string
            // concatenation writes a null reference that way.
            bundle.putString(eventKey, (selectedAvatar != null ? selectedAvatar.getName() : null) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_underscore) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.save_continue_));
            AnalyticsTracker.logEvent(analyticsTracker, eventName, bundle, false, 4);
        } else {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
            String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.click), ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_close) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_underscore) + ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_save));
            AnalyticsTracker.logEvent(analyticsTracker, eventName, bundle, false, 4);
        }
        // The dialog is dismissed in both modes, and always before the save step is called.
        this.dialog.dismiss();
        AvatarSaveOrExitActivity.saveOrRequestPermission(avatarSaveOrExitActivity);
        return Unit.INSTANCE;
    }
}
