/*
 * Handles the face check's result for a gallery photo, taking a success flag and a failure
 * message. On success, each mode logs its own gallery event. Sticker mode then starts sticker
 * creation and finishes; avatar mode calls checkUserLimit and stays open. On failure, the dialog
 * is dismissed and the fail reason is logged. Zoom and pan are turned back on for the preview held
 * in binding.optionThree, and the message is shown as a toast.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.os.Bundle;

import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.utils.ZoomageView;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Outcome of the face check on a gallery photo (TRUE or FALSE plus a reason): on success the
 * sticker or avatar flow goes on; on failure it is logged, the preview can be moved again and the
 * reason is shown.
 */
public final class GalleryFaceCheckResult extends Lambda implements Function2 {
    public final FaceDetectionActivity activity;

    public GalleryFaceCheckResult(FaceDetectionActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The cast allows null, and Intrinsics.areEqual sends a null flag down the failure path.
        Boolean bool = (Boolean) arg0;
        String message = (String) arg1;
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            FaceDetectionActivity faceDetectionActivity2 = this.activity;
            // Gallery success follows the same split: sticker mode leaves for sticker
            // creation, and avatar mode checks the user limit.
            if (faceDetectionActivity2.isFromSticker) {
                String string5 = faceDetectionActivity2.getString(R.string.face_sticker_gallery);
                Bundle bundle5 = BundleUtils.createBundle(string5, "getString(...)");
                bundle5.putString(faceDetectionActivity2.getString(R.string.event_key_value), faceDetectionActivity2.getString(R.string.SUCCESS));
                AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), string5, bundle5, false, 4);
                // FaceDetectionLambda kind 4 fills the sticker creation intent before it starts.
                // Request code -1 means no result comes back here, and finish closes the
                // face-check screen.
                FaceDetectionLambda faceDetectionLambda = new FaceDetectionLambda(faceDetectionActivity2, 4);
                Intent intent2 = new Intent(faceDetectionActivity2, FaceStickerCreationActivity.class);
                faceDetectionLambda.invoke(intent2);
                faceDetectionActivity2.startActivityForResult(intent2, -1, null);
                faceDetectionActivity2.finish();
                return Unit.INSTANCE;
            }
            String string6 = faceDetectionActivity2.getString(R.string.ai_avatar_gallery_next);
            Bundle bundle6 = BundleUtils.createBundle(string6, "getString(...)");
            bundle6.putString(faceDetectionActivity2.getString(R.string.event_key_value), faceDetectionActivity2.getString(R.string.SUCCESS));
            AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), string6, bundle6, false, 4);
            // The avatar path does not finish here; checkUserLimit continues the flow, and the
            // dialog stays up until its reply dismisses it.
            faceDetectionActivity2.checkUserLimit();
            return Unit.INSTANCE;
        }
        FaceDetectionActivity faceDetectionActivity3 = this.activity;
        // On failure the progress is hidden and zoom and pan are re-enabled on the
        // preview, so the user can adjust the image and try again.
        faceDetectionActivity3.dismissDialog();
        // A failure logs under the same event name each mode uses for success, with tag_fail as
        // the value and the message as the fail reason.
        String eventName = faceDetectionActivity3.getString(faceDetectionActivity3.isFromSticker ? R.string.face_sticker_gallery : R.string.ai_avatar_gallery_next);
        Bundle bundle7 = BundleUtils.createBundle(eventName, "getString(...)");
        bundle7.putString(faceDetectionActivity3.getString(R.string.event_key_value), faceDetectionActivity3.getString(R.string.tag_fail));
        bundle7.putString(faceDetectionActivity3.getString(R.string.fail_reason), message);
        AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), eventName, bundle7, false, 4);
        // Binding may be null, and then the preview is left as it is. The optionThree view is cast
        // to ZoomageView, so that layout slot must hold one.
        ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity3.binding;
        ZoomageView zoomageView = themeDetailsHolder == null ? null : (ZoomageView) themeDetailsHolder.optionThree;
        if (zoomageView != null) {
            zoomageView.setZoomable(true);
            zoomageView.setTranslatable(true);
        }
        // A null message is logged as the reason but does not produce a toast.
        if (message != null) {
            ToastUtils.showToast(faceDetectionActivity3, message);
        }
        return Unit.INSTANCE;
    }
}
