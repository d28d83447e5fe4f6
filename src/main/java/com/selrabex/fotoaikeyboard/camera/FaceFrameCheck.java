/*
 * Runs once per detection result to decide whether the face in front of the camera is ready for
 * the next capture task. It takes the face list for the preview's own detector and checks, in
 * order, face count, both eye contours, centre, size and head angles. It reports each outcome to
 * the shared FaceCheckState as a status code. The first pending task is a LongPayload whose value
 * is when the current good hold began. The timer restarts whenever the pose drifts, and after 1.5
 * s of unbroken good pose the task is removed and handed to the camera activity, whose status view
 * switches to its captured look.
 */
package com.selrabex.fotoaikeyboard.camera;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.google.android.gms.common.internal.Preconditions;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.avatar.camera.CameraPreview;
import com.selrabex.fotoaikeyboard.avatar.camera.FaceCheckState;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActivityHolder;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.detection.FaceDetectionResult;
import com.selrabex.fotoaikeyboard.face.FaceLandmark;
import com.selrabex.fotoaikeyboard.face.FaceResult;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.payload.LongPayload;
import com.selrabex.fotoaikeyboard.payload.Payload;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The face check on each camera frame's detection result (FaceCaptureConsumer's mode 4): one
 * centred, straight face held still for 1.5 s marks the check passed; otherwise the state shows
 * why not.
 */
public final class FaceFrameCheck implements Consumer<FaceDetectionResult> {
    /**
     * Shared with the camera screen; it holds the pending tasks, the index, the status and the
     * view holder this check reads and changes.
     */
    public final FaceCheckState target;
    /**
     * Supplies the detector used as the key into the result maps and the frame size the position
     * limits scale with.
     */
    public final CameraPreview extra;

    public FaceFrameCheck(FaceCheckState faceCheckState, CameraPreview cameraPreview) {
        this.target = faceCheckState;
        this.extra = cameraPreview;
    }

    @Override
    public final void accept(FaceDetectionResult value) {
        FaceCheckState faceCheckState = target;
        CameraPreview cameraPreview = extra;
        FaceDetectionResult faceDetectionResult = value;
        // With no check state, the result is ignored.
        if (faceCheckState != null) {
            Map map = faceDetectionResult.results;
            FaceDetectorClient faceDetectorClient = cameraPreview.faceDetector;
            // Throws IllegalArgumentException if the detector has neither results nor
            // an error. With only an error, the list is null and the frame counts as
            // no face.
            Preconditions.checkArgument(map.containsKey(faceDetectorClient) || faceDetectionResult.errors.containsKey(faceDetectorClient),
                    "The detector does not exist");
            List list = (List) map.get(faceDetectorClient);
            int targetSize = cameraPreview.targetSize;
            // The same list the state owns, so removing from it here consumes the task for every
            // reader.
            List tasks = faceCheckState.tasks;
            // With no pending task, there is nothing to check.
            Payload payload = (Payload) ListUtils.firstOrNull(tasks);
            if (payload == null) {
                return;
            }
            // A nonzero index is moved back to 0, and the first task's hold timer
            // restarts.
            if (faceCheckState.currentIndex != 0) {
                faceCheckState.currentIndex = 0;
                ((LongPayload) payload).value = System.currentTimeMillis();
            }
            // Set only when exactly one face with both eye contours sits well inside the frame
            FaceResult acceptedFace = null;
            // Status codes: more than one face is 1, no face is 0, missing contours
            // are 3, bad position or size is 2, and an accepted face is -1. Every
            // rejection also resets the state.
            if (list != null && list.size() > 1) {
                faceCheckState.updateStatus(payload, 1);
                faceCheckState.reset();
            } else if (list == null || list.isEmpty()) {
                faceCheckState.updateStatus(payload, 0);
                faceCheckState.reset();
            } else {
                // Reached only with exactly one face, so this is that face.
                FaceResult faceResult = (FaceResult) ListUtils.first(list);
                // Landmarks 6 and 7 must both be present and hold at least one point.
                FaceLandmark faceLandmark = (FaceLandmark) faceResult.landmarks.get(6);
                FaceLandmark faceLandmark2;
                if (faceLandmark == null || faceLandmark.points == null || faceLandmark.points.isEmpty()
                        || (faceLandmark2 = (FaceLandmark) faceResult.landmarks.get(7)) == null
                        || faceLandmark2.points == null || faceLandmark2.points.isEmpty()) {
                    faceCheckState.updateStatus(payload, 3);
                    faceCheckState.reset();
                } else {
                    Rect boundingBox = faceResult.boundingBox;
                    int centerX = boundingBox.centerX();
                    int centerY = boundingBox.centerY();
                    // The frame is split into eighths. With targetSize 800, unit is
                    // 100, so the center must fall within 200..600 on both axes.
                    // Integer division makes unit 0 when targetSize is below 8.
                    int unit = targetSize / 8;
                    // For example, with targetSize 800 a centre of (150, 400) fails because 150 <
                    // 200, and it is logged and given status 2.
                    if (centerX < unit * 2 || centerX > unit * 6 || centerY < unit * 2 || centerY > unit * 6) {
                        Log.d("isFaceInDetectionRect", "face center point is out of rect: (" + centerX + ", " + centerY + ")");
                        faceCheckState.updateStatus(payload, 2);
                        faceCheckState.reset();
                    } else {
                        int width = boundingBox.width();
                        int height = boundingBox.height();
                        // Width and height must each be 2.5 to 6 units, for example
                        // 250..600 when targetSize is 800.
                        if (width < unit * 2.5d || width > unit * 6 || height < unit * 2.5d || height > unit * 6) {
                            Log.d("isFaceInDetectionRect", "unexpected face size: " + width + " x " + height);
                            faceCheckState.updateStatus(payload, 2);
                            faceCheckState.reset();
                        } else {
                            // An accepted face gets no reset, so the hold timer set by earlier
                            // frames keeps running.
                            faceCheckState.updateStatus(payload, -1);
                            acceptedFace = faceResult;
                        }
                    }
                }
            }
            // Pose and timing are checked only after a face has passed every earlier test.
            if (acceptedFace != null) {
                LongPayload longPayload = (LongPayload) payload;
                float f = acceptedFace.eulerX;
                float f2 = acceptedFace.eulerY;
                float f3 = acceptedFace.eulerZ;
                // Each angle must stay strictly inside its bound: ±7.78 on X, ±11.8 on
                // Y, ±19.8 on Z.
                if (f < 7.78F && f > -7.78F && f2 < 11.8F && f2 > -11.8F && f3 < 19.8F && f3 > -19.8F) {
                    // The head has to stay still for 1.5 s before capturing
                    if (System.currentTimeMillis() - longPayload.value >= 1500L) {
                        CameraActivityHolder cameraActivityHolder = faceCheckState.viewHolder;
                        if (cameraActivityHolder != null) {
                            // The task is removed only when a view holder exists.
                            // Otherwise the timer stays expired and later frames try
                            // again.
                            CollectionsKt.removeFirst(tasks);
                            // The activity gets the same payload object that was just removed from
                            // the task list.
                            CameraActivity cameraActivity = cameraActivityHolder.cameraActivity;
                            cameraActivity.payload = payload;
                            ThemeDetailsBinding themeDetailsBinding = cameraActivity.binding;
                            // Without a binding, the task is still consumed and stored, but the
                            // status view does not change.
                            if (themeDetailsBinding != null) {
                                AppCompatTextView appCompatTextView = (AppCompatTextView) themeDetailsBinding.statusView;
                                if (appCompatTextView != null) {
                                    ViewUtils.showView(appCompatTextView);
                                    appCompatTextView.setText(cameraActivity.getString(R.string.captured_now));
                                    appCompatTextView.setTextColor(ContextCompat.getColor(cameraActivity, R.color.white));
                                    appCompatTextView.setBackground(ResourceUtils.getDrawable(cameraActivity, R.drawable.bg_white_button));
                                    appCompatTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(cameraActivity, R.color.green)));
                                }
                            }
                        }
                    }
                    // While the pose stays in bounds the timer is left alone, whether or not the
                    // hold has elapsed.
                    return;
                }
                // Any pose outside the limits restarts the timer, so the 1.5 s hold
                // must be unbroken.
                longPayload.value = System.currentTimeMillis();
            }
        }
        return;
    }
}
