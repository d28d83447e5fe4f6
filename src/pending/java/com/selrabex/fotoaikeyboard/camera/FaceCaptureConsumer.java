/*
 * Implements one consumer whose behaviour is chosen by kind. Kind 0 releases a Surface and its
 * SurfaceTexture. Kinds 1 and 2 close a frame holder and detach its output surface from a
 * renderer. Any other kind runs a face-placement check on a detection result. In that check, the
 * first payload of the FaceCheckState task list holds a timestamp: a frame either reports a status
 * code and resets the state, or, with one well-placed face and small head angles, waits until the
 * timestamp is 1.5 s old and then records the payload on the camera activity and marks the status
 * view as captured.
 */
package com.selrabex.fotoaikeyboard.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.google.android.gms.common.internal.Preconditions;
import com.selrabex.fotoaikeyboard.avatar.camera.CameraPreview;
import com.selrabex.fotoaikeyboard.avatar.camera.FaceCheckState;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActivityHolder;
import com.selrabex.fotoaikeyboard.capture.DetectionSession;
import com.selrabex.fotoaikeyboard.capture.DetectionState;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.pool.ValueConsumer;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.detection.FaceDetectionResult;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.face.FaceLandmark;
import com.selrabex.fotoaikeyboard.face.FaceResult;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.payload.LongPayload;
import com.selrabex.fotoaikeyboard.payload.Payload;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.tracking.FaceTracker;
import com.selrabex.fotoaikeyboard.tree.FrameHolder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.List;
import java.util.Map;

/**
 * SurfaceTextureProvider creates kind 0 with a Surface and its SurfaceTexture; the other kinds
 * expect the object types cast in their branches.
 */
public final class FaceCaptureConsumer implements ValueConsumer {
    /**
     * Selects the branch in accept; target and extra are cast to different types per kind.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Nothing is type-checked here, so objects that do not match the kind fail with
     * ClassCastException only when accept runs.
     */
    public FaceCaptureConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void accept(final Object value) {
        try {
            int kind = this.kind;
            Object extra = this.extra;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Releases the surface and texture once the surface is no longer used
                    ((Surface) target).release();
                    ((SurfaceTexture) extra).release();
                    return;
                case 1: {
                    DetectionSession detectionSession = (DetectionSession) target;
                    FrameHolder frameHolder = (FrameHolder) extra;
                    frameHolder.close();
                    // The holder is closed before its mapping is removed, and the renderer is
                    // touched only when the map still held a surface for this holder, so a holder
                    // without an entry is just closed.
                    Surface surface = (Surface) detectionSession.outputSurfaces.remove(frameHolder);
                    if (surface != null) {
                        DetectionState detectionState = detectionSession.renderer;
                        // The renderer's initialized flag and its thread are checked before its
                        // output surface is removed.
                        com.selrabex.fotoaikeyboard.checks.RendererChecks.checkInitialized(true, detectionState.initialized);
                        com.selrabex.fotoaikeyboard.checks.RendererChecks.checkThread(detectionState.thread);
                        detectionState.removeOutputSurface(surface, true);
                    }
                    return;
                }
                // Same teardown as kind 1, applied to a FaceTracker's surface map and renderer.
                case 2: {
                    FaceTracker faceTracker = (FaceTracker) target;
                    FrameHolder frameHolder2 = (FrameHolder) extra;
                    frameHolder2.close();
                    Surface surface2 = (Surface) faceTracker.outputSurfaces.remove(frameHolder2);
                    if (surface2 != null) {
                        DetectionState detectionState = faceTracker.renderer;
                        com.selrabex.fotoaikeyboard.checks.RendererChecks.checkInitialized(true, detectionState.initialized);
                        com.selrabex.fotoaikeyboard.checks.RendererChecks.checkThread(detectionState.thread);
                        detectionState.removeOutputSurface(surface2, true);
                    }
                    return;
                }
                default: {
                    FaceCheckState faceCheckState = (FaceCheckState) target;
                    CameraPreview cameraPreview = (CameraPreview) extra;
                    FaceDetectionResult faceDetectionResult = (FaceDetectionResult) value;
                    // A null check state skips the whole check, but the casts above still run, so
                    // extra and value must still have the right types.
                    if (faceCheckState != null) {
                        Map map = faceDetectionResult.results;
                        FaceDetectorClient faceDetectorClient = cameraPreview.faceDetector;
                        // checkArgument throws IllegalArgumentException unless the preview's
                        // detector is a key in either the results or the errors map. A detector
                        // that only reported an error gives a null list below, which is handled
                        // like no faces.
                        Preconditions.checkArgument(map.containsKey(faceDetectorClient) || faceDetectionResult.errors.containsKey(faceDetectorClient),
                                "The detector does not exist");
                        List list = (List) map.get(faceDetectorClient);
                        int targetSize = cameraPreview.targetSize;
                        List tasks = faceCheckState.tasks;
                        // The head of the task list is the payload being timed; when firstOrNull
                        // yields null the frame is ignored.
                        Payload payload = (Payload) ListUtils.firstOrNull(tasks);
                        if (payload == null) {
                            return;
                        }
                        // A non-zero currentIndex restarts the stillness timer: the index goes
                        // back to 0 and the payload's timestamp is set to now, so the 1.5 s wait
                        // starts from this frame. The payload must be a LongPayload.
                        if (faceCheckState.currentIndex != 0) {
                            faceCheckState.currentIndex = 0;
                            ((LongPayload) payload).value = System.currentTimeMillis();
                        }
                        // Set only when exactly one face with both eye contours sits well inside the frame
                        FaceResult acceptedFace = null;
                        // More than one face gives status 1, and no faces or a null list gives
                        // status 0. Both reset the state and leave acceptedFace null.
                        if (list != null && list.size() > 1) {
                            faceCheckState.updateStatus(payload, 1);
                            faceCheckState.reset();
                        } else if (list == null || list.isEmpty()) {
                            faceCheckState.updateStatus(payload, 0);
                            faceCheckState.reset();
                        } else {
                            FaceResult faceResult = (FaceResult) ListUtils.first(list);
                            FaceLandmark faceLandmark = (FaceLandmark) faceResult.landmarks.get(6);
                            FaceLandmark faceLandmark2;
                            // The face gets status 3 unless landmarks 6 and 7 both exist with
                            // non-empty point lists. Landmark 7 is fetched only after landmark 6
                            // passes.
                            if (faceLandmark == null || faceLandmark.points == null || faceLandmark.points.isEmpty()
                                    || (faceLandmark2 = (FaceLandmark) faceResult.landmarks.get(7)) == null
                                    || faceLandmark2.points == null || faceLandmark2.points.isEmpty()) {
                                faceCheckState.updateStatus(payload, 3);
                                faceCheckState.reset();
                            } else {
                                Rect boundingBox = faceResult.boundingBox;
                                int centerX = boundingBox.centerX();
                                int centerY = boundingBox.centerY();
                                // Integer division splits the target square into eighths. With
                                // targetSize 480, unit is 60, so the centre must lie in 120..360
                                // on both axes and the box sides in 150.0..360. With 500, unit
                                // truncates to 62, giving 124..372 and 155.0..372.
                                int unit = targetSize / 8;
                                if (centerX < unit * 2 || centerX > unit * 6 || centerY < unit * 2 || centerY > unit * 6) {
                                    Log.d("isFaceInDetectionRect", "face center point is out of rect: (" + centerX + ", " + centerY + ")");
                                    faceCheckState.updateStatus(payload, 2);
                                    faceCheckState.reset();
                                } else {
                                    int width = boundingBox.width();
                                    int height = boundingBox.height();
                                    // The 2.5 factor makes this a double comparison, so the lower
                                    // size bound is not truncated.
                                    if (width < unit * 2.5d || width > unit * 6 || height < unit * 2.5d || height > unit * 6) {
                                        Log.d("isFaceInDetectionRect", "unexpected face size: " + width + " x " + height);
                                        faceCheckState.updateStatus(payload, 2);
                                        faceCheckState.reset();
                                    } else {
                                        // Status -1 marks a face that passed every placement
                                        // check; this is the only path that skips reset().
                                        faceCheckState.updateStatus(payload, -1);
                                        acceptedFace = faceResult;
                                    }
                                }
                            }
                        }
                        if (acceptedFace != null) {
                            LongPayload longPayload = (LongPayload) payload;
                            float f = acceptedFace.eulerX;
                            float f2 = acceptedFace.eulerY;
                            float f3 = acceptedFace.eulerZ;
                            // Each Euler angle must lie strictly inside its symmetric bound. An
                            // angle exactly on a bound, such as eulerY 11.8, fails and falls
                            // through to the timestamp reset below.
                            if (f < 7.78F && f > -7.78F && f2 < 11.8F && f2 > -11.8F && f3 < 19.8F && f3 > -19.8F) {
                                // The head has to stay still for 1.5 s before capturing
                                if (System.currentTimeMillis() - longPayload.value >= 1500L) {
                                    CameraActivityHolder cameraActivityHolder = faceCheckState.viewHolder;
                                    if (cameraActivityHolder != null) {
                                        // The task is removed before it is stored, so the next
                                        // frame times against the next payload in the list.
                                        CollectionsKt.removeFirst(tasks);
                                        CameraActivity cameraActivity = cameraActivityHolder.cameraActivity;
                                        cameraActivity.capturedTask = payload;
                                        ThemeDetailsBinding themeDetailsBinding = cameraActivity.binding;
                                        // A missing binding or status view only skips the UI
                                        // update; the task has already been removed and recorded.
                                        if (themeDetailsBinding != null) {
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) themeDetailsBinding.statusView;
                                            if (appCompatTextView != null) {
                                                ViewUtils.showView(appCompatTextView);
                                                appCompatTextView.setText(cameraActivity.getString(R.string.captured_now));
                                                appCompatTextView.setTextColor(ContextCompat.getColor(cameraActivity, R.color.white));
                                                appCompatTextView.setBackground(ResourceUtils.getDrawable(cameraActivity, R.drawable.bg_white_button));
                                                DeviceInfo.setTint(appCompatTextView, ContextCompat.getColor(cameraActivity, R.color.green));
                                            }
                                        }
                                    }
                                }
                                return;
                            }
                            // A tilted head restarts the 1.5 s wait from now, so the angles must
                            // stay in range for the whole interval.
                            longPayload.value = System.currentTimeMillis();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // close() may throw a checked exception; it is rethrown unchanged
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
     * as it is. The RuntimeException return type only lets callers write throw; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
