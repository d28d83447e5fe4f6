/*
 * Routes permission and activity results back into a face-sticker creation screen, with one class
 * serving several callback shapes. A denied permission closes the screen's progress dialog. The
 * callbackType fixed at construction picks the activity-result branch. Type 1 takes a map of
 * permission grants, logs an allow or deny analytics event and sets the screen's subtext, and may
 * open a settings dialog. Any other type reads the result as a return from a launched screen and
 * checks again whether notifications are enabled.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.download.VisibilityListener;
import com.selrabex.fotoaikeyboard.common.NotificationChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class StickerCreationCallbacks
        implements VisibilityListener,
        ActivityResultCallback {
    /**
     * Selects the onActivityResult branch. 1 expects a Map of permission name to Boolean, and any
     * other value expects an ActivityResult, so a mismatched argument fails its cast.
     */
    public final int callbackType;
    public final FaceStickerCreationActivity activity;


    public StickerCreationCallbacks(FaceStickerCreationActivity faceStickerCreationActivity,
                                    int callbackType) {
        this.callbackType = callbackType;
        this.activity = faceStickerCreationActivity;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        int initialProgress = FaceStickerCreationActivity.INITIAL_PROGRESS;
        FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
        Intrinsics.checkNotNullParameter(faceStickerCreationActivity, "this$0");
        // Only a denial acts here: the progress dialog is dismissed if one was created, and a
        // grant leaves it showing.
        if (!granted) {
            Dialog dialog2 = faceStickerCreationActivity.progressDialog3;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.callbackType) {
            default:
                // Neither the result code nor the data is read; coming back from the launched
                // screen only triggers a fresh notification check.
                ActivityResult launchResult = (ActivityResult) object;
                int initialProgress = FaceStickerCreationActivity.INITIAL_PROGRESS;
                FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
                Intrinsics.checkNotNullParameter(faceStickerCreationActivity, "this$0");
                // The subtext changes only when notifications are now enabled; otherwise the
                // earlier text stays.
                if (NotificationChecks.isNotificationEnabled(faceStickerCreationActivity)) {
                    faceStickerCreationActivity.setSubtext(
                            ResourceUtils.getString(
                                    faceStickerCreationActivity,
                                    R.string.notification));
                }
                break;
            case 1:
                // Keys are cast to String permission names and values to Boolean grant flags in
                // the loop below.
                Map map = (Map) object;
                int initialProgress2 = FaceStickerCreationActivity.INITIAL_PROGRESS;
                FaceStickerCreationActivity faceStickerCreationActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(faceStickerCreationActivity2, "this$0");
                // The event name is the notification_permission string, an underscore, then the
                // tag_allow or deny string. The allow or deny part comes from the current
                // notification setting, not from the map.
                AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.Companion.getInstance(),
                        new StringBuilder().
                                append(ResourceUtils.getString(faceStickerCreationActivity2,
                                        R.string.notification_permission)).append('_').
                                append(NotificationChecks.isNotificationEnabled(faceStickerCreationActivity2) ?
                                        faceStickerCreationActivity2.getString(R.string.tag_allow) :
                                        faceStickerCreationActivity2.getString(R.string.deny)).toString(), null, false, 6);
                if (map.containsValue(Boolean.FALSE)) {
                    // The settings dialog is shown only when no denied permission may still be asked for again
                    Iterator iterator = map.entrySet().iterator();
                    // Example: for {A=false}, if rationale for A is true the loop breaks with no
                    // dialog. If it is false, the iterator runs out and the else branch opens the
                    // dialog.
                    while (true) {
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (!(Boolean) entry.getValue() && faceStickerCreationActivity2.shouldShowRequestPermissionRationale((String) entry.getKey()))
                                break;
                        } else {
                            AppUtilsKt.showPermissionDialog(faceStickerCreationActivity2, new StickerActivityAction(faceStickerCreationActivity2, 3));
                            break;
                        }
                    }
                    // Runs after the loop however it ended, so any denial sets the home_page
                    // subtext.
                    faceStickerCreationActivity2.setSubtext(ResourceUtils.getString(faceStickerCreationActivity2, R.string.home_page));
                } else {
                    // No false value means every requested permission was granted; an empty map
                    // also lands here.
                    faceStickerCreationActivity2.setSubtext(ResourceUtils.getString(faceStickerCreationActivity2, R.string.notification));
                }
        }
    }
}
