/*
 * Handles the camera face check's result, where the first argument is the success flag and the
 * second is the failure message. The event name is chosen once from the activity's isFromSticker
 * flag, so the success log and the fail log share it. On success, sticker mode leaves for sticker
 * creation and avatar mode calls loadUserLimit. On failure, the reason is logged, the activity's
 * isBusy flag is reset, the camera progress is hidden and the message is shown as a toast.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.os.Bundle;

import com.example.commons.activities.CameraActivity;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Outcome of the face check on a captured photo (TRUE or FALSE plus a reason): on success the
 * sticker or avatar flow goes on; on failure it is logged, the capture can be submitted again and
 * the reason is shown.
 */
public final class DetectionResultHandler extends Lambda implements Function2 {
    public final CameraActivity activity;

    public DetectionResultHandler(CameraActivity activity, int mode) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String message = (String) arg1;
        // Sticker mode logs under face_sticker_camera, and every other capture logs under
        // ai_avatar_camera_next.
        String eventName = activity.getString(activity.isFromSticker ? R.string.face_sticker_camera : R.string.ai_avatar_camera_next);
        Bundle bundle = new Bundle();
        // Boolean.TRUE.equals is false for null or any value that is not a Boolean, so those
        // values take the failure path.
        if (Boolean.TRUE.equals(arg0)) {
            bundle.putString(activity.getString(R.string.event_key_value), activity.getString(R.string.SUCCESS));
            AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), eventName, bundle, false, 4);
            if (activity.isFromSticker) {
                Intent intent = new Intent(activity, FaceStickerCreationActivity.class);
                // CameraActionHandler fills the intent, so it has to run before the intent is
                // started; finish then takes the camera off the back stack.
                new CameraActionHandler(activity, 4).invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
            } else {
                // In avatar mode this activity stays open, and loadUserLimit carries the flow on.
                activity.loadUserLimit();
            }
            return Unit.INSTANCE;
        }
        bundle.putString(activity.getString(R.string.event_key_value), activity.getString(R.string.tag_fail));
        bundle.putString(activity.getString(R.string.fail_reason), message);
        AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), eventName, bundle, false, 4);
        // The submit button works again once the progress is gone.
        activity.isBusy = false;
        // Binding can be null, for example once views are gone; the check only guards the progress
        // hide, and the toast below still runs.
        if (activity.binding != null) {
            ViewUtils.hide(activity.binding.cameraProgress);
        }
        // A null message is still logged as the fail reason, but no toast is shown for it.
        if (message != null) {
            ToastUtils.showToast(activity, message);
        }
        return Unit.INSTANCE;
    }
}
