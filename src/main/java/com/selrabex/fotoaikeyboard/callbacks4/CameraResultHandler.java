/*
 * ActivityResultCallback whose callbackId chooses how a result returned to CameraActivity is
 * handled: the camera permission answer, the result of a launched screen, or a picked gallery Uri.
 * Id 0 builds and binds the CameraX controller, and ids 1 and 2 react to RESULT_OK from launched
 * activities. Any other id passes the Uri to ResourceUtils.processUri with a CameraActionHandler
 * of id 5, which opens face detection for the resulting file. Every branch acts on the shared
 * activity's fields, so its binding, launchers and state must be set before results arrive.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.avatar.camera.CameraPreview;
import com.selrabex.fotoaikeyboard.avatar.camera.FaceCheckState;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.LifecycleCameraController;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraResultHandler implements ActivityResultCallback {
    public final CameraActivity cameraActivity;
    /**
     * Fixed at construction: 0 expects a Boolean, 1 and 2 an ActivityResult, and every other id a
     * Uri.
     */
    public final int callbackId;

    public CameraResultHandler(CameraActivity cameraActivity, int i) {
        this.callbackId = i;
        this.cameraActivity = cameraActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.callbackId;
        CameraActivity cameraActivity2 = this.cameraActivity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = CameraActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                Intrinsics.checkNotNull(bool);
                // Permission granted: the new controller is stored on the activity first, because
                // each later step reads cameraController back from it.
                if (bool.booleanValue()) {
                    LifecycleCameraController lifecycleCameraController = new LifecycleCameraController(cameraActivity2);
                    cameraActivity2.cameraController = lifecycleCameraController;
                    // Starts on the back lens, which the flip handler compares against
                    // DEFAULT_FRONT_CAMERA to decide the next lens.
                    lifecycleCameraController.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA);
                    LifecycleCameraController lifecycleCameraController2 = cameraActivity2.cameraController;
                    if (lifecycleCameraController2 != null) {
                        lifecycleCameraController2.setTapToFocusEnabled(false);
                    }
                    LifecycleCameraController lifecycleCameraController3 = cameraActivity2.cameraController;
                    if (lifecycleCameraController3 != null) {
                        Executor mainExecutor = ContextCompat.getMainExecutor(cameraActivity2);
                        CameraActivityHolder cameraActivityHolder = new CameraActivityHolder(cameraActivity2);
                        FaceCheckState faceCheckState = cameraActivity2.faceCheckState;
                        // The face-check state receives a holder for the activity; when that state
                        // is null, the analyzer is built with null.
                        if (faceCheckState != null) {
                            faceCheckState.viewHolder = cameraActivityHolder;
                        } else {
                            faceCheckState = null;
                        }
                        CameraPreview cameraPreview = new CameraPreview(faceCheckState);
                        // Frames are analysed on the main-thread executor.
                        lifecycleCameraController3.setImageAnalysisAnalyzer(mainExecutor, cameraPreview);
                    }
                    LifecycleCameraController lifecycleCameraController4 = cameraActivity2.cameraController;
                    if (lifecycleCameraController4 != null) {
                        // Binding to the activity's lifecycle makes the camera start and stop with
                        // the activity.
                        lifecycleCameraController4.bindToLifecycle(cameraActivity2);
                    }
                    ThemeDetailsBinding themeDetailsBinding = cameraActivity2.binding;
                    PreviewView previewView = themeDetailsBinding != null ? (PreviewView) themeDetailsBinding.previewView : null;
                    if (previewView != null) {
                        previewView.setController(cameraActivity2.cameraController);
                    }
                    ThemeDetailsBinding themeDetailsBinding2 = cameraActivity2.binding;
                    if (themeDetailsBinding2 != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) themeDetailsBinding2.actionButton;
                        if (appCompatImageView != null) {
                            // The action button gets a CameraActionHandler with id 12, which falls
                            // through to the lens flip.
                            ViewUtils.setOnClick(appCompatImageView, new CameraActionHandler(cameraActivity2, 12));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Denied: a toast is shown and the screen closes, with cameraController never
                // created.
                ToastUtils.showToast(cameraActivity2, R.string.permission_denied);
                cameraActivity2.finish();
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                int i3 = CameraActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                // -1 is RESULT_OK. On success the camera returns RESULT_OK with the sticker flag
                // under key_is_sticker and closes; any other code keeps the camera open.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = new Intent();
                    String string = ResourceUtils.getString(cameraActivity2, R.string.key_is_sticker);
                    boolean z = cameraActivity2.isFromSticker;
                    intent.putExtra(string, z);
                    cameraActivity2.setResult(-1, intent);
                    cameraActivity2.finish();
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i4 = CameraActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                // On RESULT_OK the camera starts only when avatarImage is non-empty; any other
                // result code closes the screen.
                if (activityResult2.getResultCode() == -1) {
                    if (StringUtils.isNotEmpty(cameraActivity2.avatarImage)) {
                        cameraActivity2.startCamera();
                        return;
                    }
                    return;
                }
                cameraActivity2.finish();
                return;
            default:
                Uri uri = (Uri) obj;
                int i5 = CameraActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                try {
                    // Exceptions from processing the Uri are printed and swallowed, leaving the
                    // screen open.
                    ResourceUtils.processUri(uri, cameraActivity2, true, new CameraActionHandler(cameraActivity2, 5));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
