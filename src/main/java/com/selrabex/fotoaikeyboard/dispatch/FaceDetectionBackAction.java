/*
 * The sticker event is logged before the screen switch, so it is recorded even though the activity
 * finishes right after. FaceDetectionLambda fills the intent next, then the upload screen starts
 * and this screen closes.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.content.Intent;
import android.os.Bundle;

import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.callbacks4.FaceDetectionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Leaves face detection for the photo upload screen, handing on the screen's extras; coming from
 * the sticker flow the back click is logged first.
 */
public final class FaceDetectionBackAction implements Function0<Unit> {
    public final FaceDetectionActivity activity;

    public FaceDetectionBackAction(FaceDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (activity.isFromSticker) {
            Bundle bundle = new Bundle();
            // The bundle's key and value are the localized click and back strings, so their text
            // depends on the app language.
            bundle.putString(activity.getString(R.string.click), activity.getString(R.string.back));
            AnalyticsTracker.getInstance().logEvent(activity.getString(R.string.face_sticker_gallery), bundle, false);
        }
        Intent intent = new Intent(activity, UploadPhotosActivity.class);
        // Fills the intent ahead of the start, which is why it must come first.
        new FaceDetectionLambda(activity, 8).invoke(intent);
        // Request code -1 asks for no result; this screen finishes right after handing over.
        activity.startActivityForResult(intent, -1, null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
