/*
 * Single Kotlin-style function object whose actionId picks one camera-screen behaviour, so one
 * class serves as click listener, intent builder, error handler, module-check callback, file
 * callback and back-press callback. invoke casts its argument to the type that id expects. It
 * handles some ids inline, passes the intent-building ids (0, 4, 6, 10) to putExtrasToIntent, and
 * passes view clicks (7, 8, 9 and any unlisted id) to handleCameraClick. Every path reads or
 * writes fields on the shared CameraActivity, such as avatarImage, isFromSticker,
 * faceDetectorClient and the launchers, so those must be set before the matching handler runs.
 * Handlers also create further instances: id 2 passes id 3 as the module-availability callback,
 * and id 7 uses id 6 to fill an intent.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.commons.activities.CameraActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.LifecycleCameraController;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.dispatch.CameraBackAction;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class CameraActionHandler extends Lambda implements Function1 {
    public final CameraActivity cameraActivity;
    /**
     * Selects the branch in invoke, putExtrasToIntent and handleCameraClick; the id must match the
     * argument type invoke casts to, or a ClassCastException follows.
     */
    public final int actionId;

    public CameraActionHandler(CameraActivity cameraActivity, int i) {
        super(1);
        this.actionId = i;
        this.cameraActivity = cameraActivity;
    }

    /**
     * Adds one extra to an intent before it is launched: ids 0 and 4 store avatarImage under the
     * source_path key, while 6 and every other id store isFromSticker under the isFromSticker key.
     * The keys come from string resources, so the receiving activity must read the same resource
     * names.
     */
    public final void putExtrasToIntent(Intent intent) {
        CameraActivity cameraActivity2 = this.cameraActivity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string = ResourceUtils.getString(cameraActivity2, R.string.source_path);
                String str = cameraActivity2.avatarImage;
                intent.putExtra(string, str);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string2 = ResourceUtils.getString(cameraActivity2, R.string.source_path);
                String str2 = cameraActivity2.avatarImage;
                intent.putExtra(string2, str2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string3 = ResourceUtils.getString(cameraActivity2, R.string.isFromSticker);
                boolean z = cameraActivity2.isFromSticker;
                intent.putExtra(string3, z);
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string4 = ResourceUtils.getString(cameraActivity2, R.string.isFromSticker);
                boolean z2 = cameraActivity2.isFromSticker;
                intent.putExtra(string4, z2);
                return;
        }
    }

    /**
     * Handles button taps. Id 7 logs a close click, opens UploadPhotosActivity and finishes. Id 8
     * logs a close and resets the capture views. Id 9 launches the gallery permission request. Any
     * other id flips the lens. The analytics event name is face_sticker_camera when isFromSticker
     * is set, otherwise ai_avatar_camera_next.
     */
    public final void handleCameraClick(View view) {
        final CameraActivity cameraActivity2 = this.cameraActivity;
        switch (this.actionId) {
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                if (cameraActivity2.isFromSticker) {
                    AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
                    String string = cameraActivity2.getString(R.string.face_sticker_camera);
                    Bundle createBundle = BundleUtils.createBundle(string, "getString(...)");
                    createBundle.putString(cameraActivity2.getString(R.string.click), cameraActivity2.getString(R.string.tag_close));
                    AnalyticsTracker.logEvent(companion, string, createBundle, false, 4);
                } else {
                    AnalyticsTracker companion2 = AnalyticsTracker.companion.getInstance();
                    String string2 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                    Bundle createBundle2 = BundleUtils.createBundle(string2, "getString(...)");
                    createBundle2.putString(cameraActivity2.getString(R.string.click), cameraActivity2.getString(R.string.tag_close));
                    AnalyticsTracker.logEvent(companion2, string2, createBundle2, false, 4);
                }
                // A nested handler with id 6 fills the intent through putExtrasToIntent, so the
                // upload screen receives the isFromSticker flag.
                CameraActionHandler cameraActionHandler = new CameraActionHandler(cameraActivity2, 6);
                Intent intent = new Intent(cameraActivity2, UploadPhotosActivity.class);
                cameraActionHandler.invoke(intent);
                // A negative request code means no result is delivered back, so this acts as a
                // plain start; the camera screen then finishes.
                cameraActivity2.startActivityForResult(intent, -1, null);
                cameraActivity2.finish();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                if (cameraActivity2.isFromSticker) {
                    AnalyticsTracker companion3 = AnalyticsTracker.companion.getInstance();
                    String string3 = cameraActivity2.getString(R.string.face_sticker_camera);
                    Bundle createBundle3 = BundleUtils.createBundle(string3, "getString(...)");
                    // Unlike case 7, the close tag is stored under the event_key_value key rather
                    // than click.
                    createBundle3.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.tag_close));
                    AnalyticsTracker.logEvent(companion3, string3, createBundle3, false, 4);
                } else {
                    AnalyticsTracker companion4 = AnalyticsTracker.companion.getInstance();
                    String string4 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                    Bundle createBundle4 = BundleUtils.createBundle(string4, "getString(...)");
                    createBundle4.putString(cameraActivity2.getString(R.string.event_key_value), cameraActivity2.getString(R.string.tag_close));
                    AnalyticsTracker.logEvent(companion4, string4, createBundle4, false, 4);
                }
                CameraActivity.resetCaptureViews(cameraActivity2);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion5 = AnalyticsTracker.companion.getInstance();
                String string5 = cameraActivity2.getString(R.string.face_sticker_camera);
                // Picks the event name: the sticker name is nulled when the flow is not from a
                // sticker, and that null then falls back to the avatar name.
                if (!cameraActivity2.isFromSticker) {
                    string5 = null;
                }
                if (string5 == null) {
                    string5 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                }
                Intrinsics.checkNotNull(string5);
                Bundle bundle = new Bundle();
                bundle.putString(cameraActivity2.getString(R.string.click), cameraActivity2.getString(R.string.tag_gallery));
                AnalyticsTracker.logEvent(companion5, string5, bundle, false, 4);
                // Sets the ad module's prevent-open-ad flag for system dialogs and sharing before
                // the permission request is launched.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                ActivityResultLauncher activityLauncher = cameraActivity2.permissionLauncher;
                // If permissionLauncher was never registered, the tap only logs analytics.
                if (activityLauncher != null) {
                    activityLauncher.launch(CameraPermissions.getGalleryRequest());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion6 = AnalyticsTracker.companion.getInstance();
                String string6 = cameraActivity2.getString(R.string.face_sticker_camera);
                if (!cameraActivity2.isFromSticker) {
                    string6 = null;
                }
                if (string6 == null) {
                    string6 = cameraActivity2.getString(R.string.ai_avatar_camera_next);
                }
                Intrinsics.checkNotNull(string6);
                Bundle bundle2 = new Bundle();
                bundle2.putString(cameraActivity2.getString(R.string.click), cameraActivity2.getString(R.string.flip));
                AnalyticsTracker.logEvent(companion6, string6, bundle2, false, 4);
                LifecycleCameraController lifecycleCameraController = cameraActivity2.cameraController;
                // The controller is created only once camera permission is granted in
                // CameraResultHandler, so before that the flip does nothing.
                if (lifecycleCameraController != null) {
                    CameraPermissions.ensureInitialized();
                    // Toggle between the front and back lens
                    CameraSelector cameraLens = lifecycleCameraController.getCameraSelector();
                    CameraSelector cameraLens2 = CameraSelector.DEFAULT_FRONT_CAMERA;
                    // Any selector other than DEFAULT_FRONT_CAMERA switches to front. The
                    // controller starts on DEFAULT_BACK_CAMERA, so the first tap selects front and
                    // the second selects back again.
                    lifecycleCameraController.setCameraSelector(Intrinsics.areEqual(cameraLens, cameraLens2) ? CameraSelector.DEFAULT_BACK_CAMERA : cameraLens2);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final CameraActivity cameraActivity2 = this.cameraActivity;
        switch (this.actionId) {
            case 0:
                putExtrasToIntent((Intent) obj);
                return unit;
            case 1:
                // The throwable is not inspected; only a generic toast is shown.
                Throwable th = (Throwable) obj;
                ToastUtils.showToastMessage(cameraActivity2, ResourceUtils.getString(cameraActivity2, R.string.something_went_wrong));
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                int i = CameraActivity.REQUEST_CODE;
                cameraActivity2.getClass();
                try {
                    // The detector is stored on the activity before the module check because the
                    // id 3 callback reads faceDetectorClient.
                    cameraActivity2.faceDetectorClient = ToastUtils.createDetector(new FaceDetectorOptions(2, 2, 1, 2, false, 0.15f));
                    ModuleInstaller moduleInstaller = cameraActivity2.moduleInstaller;
                    if (moduleInstaller != null) {
                        // If moduleInstaller is null, no check runs and detection never starts
                        // from this path.
                        moduleInstaller.checkModuleAvailability(cameraActivity2.faceDetectorClient, new CameraActionHandler(cameraActivity2, 3));
                    }
                } catch (Exception e) {
                    cameraActivity2.cleanup();
                    ToastUtils.showToastMessage(cameraActivity2, ResourceUtils.getString(cameraActivity2, R.string.something_went_wrong_try_again_later));
                    cameraActivity2.finish();
                }
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Detection proceeds when the module reported available or
                // AppUtilsKt.isAvatarSetup returns true. For example, false with isAvatarSetup
                // false goes to the else branch and closes the screen.
                if (booleanValue || AppUtilsKt.isAvatarSetup(cameraActivity2)) {
                    if (cameraActivity2.faceDetectorClient != null) {
                        FaceDetectorHelper faceDetectorHelper = (FaceDetectorHelper) cameraActivity2.viewModelLazy.getValue();
                        FaceDetectorClient faceDetectorClient = cameraActivity2.faceDetectorClient;
                        Intrinsics.checkNotNull(faceDetectorClient);
                        // Face detection results go to a DetectionResultHandler with id 0.
                        faceDetectorHelper.detectFaces(cameraActivity2, faceDetectorClient, cameraActivity2.avatarImage, new DetectionResultHandler(cameraActivity2, 0));
                    } else {
                        ToastUtils.showToastMessage(cameraActivity2, ResourceUtils.getString(cameraActivity2, R.string.something_went_wrong_try_Again_Later));
                    }
                } else {
                    int i2 = CameraActivity.REQUEST_CODE;
                    cameraActivity2.cleanup();
                    ToastUtils.showToastMessage(cameraActivity2, ResourceUtils.getString(cameraActivity2, R.string.something_went_wrong_try_again_later));
                    cameraActivity2.finish();
                }
                // Runs after either branch, including the one that finished the activity: the
                // pref_key_avatar_set_up preference is written as true.
                Object helper = AppUtilsKt.dimensionCalculator;
                Intrinsics.checkNotNullParameter(cameraActivity2, "<this>");
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                String string = ResourceUtils.getString(cameraActivity2, R.string.pref_key_avatar_set_up);
                Boolean bool = Boolean.TRUE;
                PreferenceStore2.write(bool, string);
                return unit;
            case 4:
                putExtrasToIntent((Intent) obj);
                return unit;
            case 5:
                File file = (File) obj;
                // Callback for a processed gallery file: a null file or an empty path is ignored
                // and the screen stays open.
                if (StringUtils.isNotEmpty(file != null ? file.getAbsolutePath() : null)) {
                    final ActivityResultLauncher activityLauncher = cameraActivity2.galleryLauncher;
                    if (activityLauncher != null) {
                        Intent intent = new Intent(cameraActivity2, FaceDetectionActivity.class);
                        String string2 = ResourceUtils.getString(cameraActivity2, R.string.source_path);
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        intent.putExtra(string2, absolutePath);
                        String string3 = ResourceUtils.getString(cameraActivity2, R.string.isFromSticker);
                        boolean z2 = cameraActivity2.isFromSticker;
                        intent.putExtra(string3, z2);
                        // Launches FaceDetectionActivity with the file path and the sticker flag
                        // through the activity's galleryLauncher.
                        activityLauncher.launch(intent);
                    }
                    // Finishes even when galleryLauncher is null, in which case the picked file is
                    // not passed on.
                    cameraActivity2.finish();
                }
                return unit;
            case 6:
                putExtrasToIntent((Intent) obj);
                return unit;
            case 7:
                handleCameraClick((View) obj);
                return unit;
            case 8:
                handleCameraClick((View) obj);
                return unit;
            case 9:
                handleCameraClick((View) obj);
                return unit;
            case 10:
                putExtrasToIntent((Intent) obj);
                return unit;
            case 11:
                // Back-press callback: one CameraBackAction is wrapped in three AdCallback objects
                // (ids 1 to 3) and passed to showInterstitialAd2 together with the camera screen
                // name, the back-ad capping key and BackAdHelper.backAdEnabled.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                CameraBackAction activityAction = new CameraBackAction(cameraActivity2);
                if (cameraActivity2 != null) {
                    AdDisplayHelper.showInterstitialAd2(cameraActivity2,
                            ResourceUtils.getString(cameraActivity2, R.string.activity_camera),
                            ResourceUtils.getString(cameraActivity2, R.string.ads_map_back_capping), false,
                            BackAdHelper.backAdEnabled, new AdCallback(1, activityAction),
                            new AdCallback(2, activityAction), new AdCallback(3, activityAction), 72);
                }
                return unit;
            default:
                // Ids 12 and above reach here. CameraResultHandler registers id 12 on the action
                // button, and that id ends in the lens flip.
                handleCameraClick((View) obj);
                return unit;
        }
    }
}
