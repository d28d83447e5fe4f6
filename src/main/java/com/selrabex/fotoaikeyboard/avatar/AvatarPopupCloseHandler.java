/*
 * Handles a click on a dialog's close control in the avatar save-or-exit activity. It first
 * records an analytics event for the close, then dismisses the dialog it was built with, so the
 * event is logged even though the dialog goes away. The event name and its single bundle key come
 * from string resources.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPopupCloseHandler extends Lambda implements Function1 {
    public final AvatarSaveOrExitActivity activity;
    public final Dialog dialog;

    public AvatarPopupCloseHandler(Dialog dialog, AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(1);
        this.activity = avatarSaveOrExitActivity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        String eventName = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.avatar_result);
        Bundle bundle = new Bundle();
        String eventKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.event_key_name);
        StringBuilder builder = new StringBuilder();
        AvatarDetailsResponse.Data.Avatars avatars = avatarSaveOrExitActivity.selectedAvatar;
        // The value joins the avatar name, the tag_underscore string and the popup_close text in
        // that order; with no selected avatar the name part is written as "null", since
        // StringBuilder.append of a null object appends that text.
        bundle.putString(eventKey, builder.append(avatars != null ? avatars.getName() : null).append(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.tag_underscore)).append(avatarSaveOrExitActivity.getString(R.string.popup_close)).toString());
        AnalyticsTracker.logEvent(analyticsTracker, eventName, bundle, false, 4);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
