/*
 * Bundles the FaceDetectionActivity actions behind one Kotlin function type, and the id picks the
 * action on each call. Ids 0, 4 and 8 fill intent extras, and ids 5 to 7 handle clicks that rotate
 * the image, start saving or go back. Saving runs from case 6 to AvatarLoadCoroutine and then id
 * 2, which freezes the view and checks the face-detection module with an id 3 instance that runs
 * detection. Id 1 unfreezes the view and shows an error toast, and any other id routes back
 * presses through an ad. Instances share only the activity's fields.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.utils.ZoomageView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.base.ShowLoadingCoroutine;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.dispatch.FaceDetectionBackAction;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;

import java.util.LinkedHashMap;

// Actions of FaceDetectionActivity; the id selects which one runs.
public final class FaceDetectionLambda extends Lambda implements Function1 {
    /**
     * Every action reads and writes this activity's fields and keeps no state of its own, so the
     * new instances made during one flow all see the same sourceName, zoomScale and fileHelper.
     */
    public final FaceDetectionActivity faceDetectionActivity;
    /**
     * Set at construction and never changed. It selects the branch in invoke, putIntentExtras and
     * onViewClick, and any id a method does not list falls to that method's default branch.
     */
    public final int id;

    public FaceDetectionLambda(FaceDetectionActivity faceDetectionActivity, int n) {
        super(1);
        this.id = n;
        this.faceDetectionActivity = faceDetectionActivity;
    }

    /**
     * Ids 0 and 4 pass sourceName under the source_path key, and AvatarLimitHandler uses id 0 for
     * AvatarCreationActivity. Every other id, 8 included, passes isFromSticker instead.
     */
    public final void putIntentExtras(Intent intent) {
        int n = this.id;
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string2 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.source_path);
                intent.putExtra(string2, faceDetectionActivity.sourceName);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string3 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.source_path);
                intent.putExtra(string3, faceDetectionActivity.sourceName);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String string4 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.isFromSticker);
                intent.putExtra(string4, faceDetectionActivity.isFromSticker);
                break;
            }
        }
    }

    /**
     * Reached from invoke for ids 5, 6 and 7. Id 7 takes the default branch and hands the click to
     * the back-press dispatcher, so it runs the same callbacks as the system back button.
     */
    public final void onViewClick(View view) {
        int n = this.id;
        Bitmap bitmap = null;
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        switch (n) {
            case 5: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The angle adds up modulo 360, so successive taps give 90, 180, 270 and then 0
                // again.
                float f = faceDetectionActivity.zoomScale = (faceDetectionActivity.zoomScale + 90) % 360.0F;
                // The untouched sourceBitmap is rotated by the total angle each time, so repeated
                // taps never resample an already rotated copy.
                Bitmap sourceBitmap = faceDetectionActivity.sourceBitmap;
                try {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(f);
                    if (sourceBitmap != null) {
                        bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                    }
                }
                catch (Exception exception) {
                    // a failed rotation leaves the bitmap null
                }
                ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity.binding;
                if (themeDetailsHolder != null) {
                    ZoomageView zoomageView = (ZoomageView)themeDetailsHolder.imageView;
                    if (zoomageView != null) {
                        // With no source bitmap, or after a failed rotation, null is set and the
                        // view is emptied, while zoomScale has already moved on.
                        zoomageView.setImageBitmap(bitmap);
                    }
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The sticker analytics event is logged before the network check, so it also
                // counts taps that end at the no-internet dialog.
                if (faceDetectionActivity.isFromSticker) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
                    String string2 = faceDetectionActivity.getString(R.string.face_sticker_gallery);
                    Bundle bundle = BundleUtils.newBundle(string2, "getString(...)");
                    bundle.putString(faceDetectionActivity.getString(R.string.click), faceDetectionActivity.getString(R.string.tag_next));
                    AnalyticsTracker.logEvent(analyticsTracker, string2, bundle, false, 4);
                }
                if (!AppUtilsKt.isNetworkAvailable(faceDetectionActivity)) {
                    faceDetectionActivity.progressDialog2 = new NoInternetDialog(faceDetectionActivity, NoOpUnitFunction.ONE_ARG);
                    // The dialog is always kept in progressDialog2 but is shown only while the
                    // activity is not finishing.
                    if (!faceDetectionActivity.isFinishing()) {
                        Dialog dialog = faceDetectionActivity.progressDialog2;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } else {
                    // The id 2 instance is the callback that AvatarLoadCoroutine passes on once
                    // the image is saved under a non-empty name.
                    FaceDetectionLambda faceDetectionLambda = new FaceDetectionLambda(faceDetectionActivity, 2);
                    CoroutineLauncher.launch(CoroutineScopes.defaultScope, null, null, new AvatarLoadCoroutine(faceDetectionActivity, null, faceDetectionLambda), 3);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                faceDetectionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }

    /**
     * Casts the argument to the type each id needs: an Intent for 0, 4 and 8, a Throwable for 1, a
     * String for 2, a Boolean for 3, a View for 5 to 7 and an OnBackPressedCallback otherwise. A
     * mismatched argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.id;
        ZoomageView zoomageView = null;
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        switch (n) {
            case 0: {
                Object object2 = object;
                Intent intent = (Intent)object2;
                this.putIntentExtras(intent);
                break;
            }
            case 1: {
                Object object3 = object;
                // The throwable itself is never inspected, so every error gets the same recovery.
                Throwable throwable = (Throwable)object3;
                // Zoom and pan are turned back on, undoing the freeze that case 2 sets, so the
                // image can be moved again.
                ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity.binding;
                ZoomageView zoomageView2 = themeDetailsHolder != null ? (ZoomageView)themeDetailsHolder.imageView : null;
                if (zoomageView2 != null) {
                    zoomageView2.setZoomable(true);
                }
                ThemeDetailsHolder themeDetailsHolder2 = faceDetectionActivity.binding;
                ZoomageView zoomageView3 = themeDetailsHolder2 != null ? (ZoomageView)themeDetailsHolder2.imageView : zoomageView;
                if (zoomageView3 != null) {
                    zoomageView3.setTranslatable(true);
                }
                String string2 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.something_went_wrong);
                ToastUtils.showToast(faceDetectionActivity, string2);
                break;
            }
            case 2: {
                Object object4 = object;
                String string3 = (String)object4;
                // The string is only checked for null, and the detection step later reads the
                // activity's sourceName instead.
                Intrinsics.checkNotNullParameter(string3, "it");
                int n2 = FaceDetectionActivity.INITIAL_VALUE;
                faceDetectionActivity.getClass();
                // When the free-storage value is below 200, a storage_full toast is shown and no
                // loading or detection starts.
                if (AppUtilsKt.getFreeStorage() < 200) {
                    String string4 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.storage_full);
                    ToastUtils.showToast(faceDetectionActivity, string4);
                } else {
                    try {
                        String string5 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.set_up_avatar);
                        // A null message is passed once the avatar is set up, so
                        // ShowLoadingCoroutine gets the set_up_avatar text only on a first setup.
                        if (AppUtilsKt.isAvatarSetUp(faceDetectionActivity)) {
                            string5 = null;
                        }
                        if (!faceDetectionActivity.isFinishing()) {
                            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowLoadingCoroutine(string5, faceDetectionActivity, null), 3);
                        }
                        FaceDetectorOptions faceDetectorOptions = new FaceDetectorOptions(2, 2, 1, 2, false, 0.15f);
                        // The client is kept in fileHelper because case 3 reads it from there when
                        // the module check answers.
                        FaceDetectorClient faceDetectorClient = faceDetectionActivity.fileHelper = ToastUtils.createFaceDetector(faceDetectorOptions);
                        ModuleInstaller moduleInstaller = faceDetectionActivity.faceDetector;
                        if (moduleInstaller != null) {
                            moduleInstaller.checkModuleAvailability(faceDetectorClient, new FaceDetectionLambda(faceDetectionActivity, 3));
                        }
                    }
                    catch (Exception exception) {
                        // Any exception while building the detector or starting the check ends the
                        // screen through showErrorAndFinish.
                        faceDetectionActivity.showErrorAndFinish();
                    }
                }
                // Runs after both branches and turns zoom and pan off. AvatarLimitHandler and case
                // 1 are the code that turns them back on.
                ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity.binding;
                ZoomageView zoomageView4 = themeDetailsHolder != null ? (ZoomageView)themeDetailsHolder.imageView : null;
                if (zoomageView4 != null) {
                    zoomageView4.setZoomable(false);
                }
                ThemeDetailsHolder themeDetailsHolder3 = faceDetectionActivity.binding;
                ZoomageView zoomageView5 = themeDetailsHolder3 != null ? (ZoomageView)themeDetailsHolder3.imageView : zoomageView;
                if (zoomageView5 != null) {
                    zoomageView5.setTranslatable(false);
                }
                break;
            }
            case 3: {
                Object object7 = object;
                // A false module answer is accepted when the avatar was already set up, so the
                // screen is ended only on a first setup without the module.
                if (!(Boolean)object7 && !AppUtilsKt.isAvatarSetUp(faceDetectionActivity)) {
                    int n4 = FaceDetectionActivity.INITIAL_VALUE;
                    faceDetectionActivity.showErrorAndFinish();
                } else {
                    FaceDetectorClient faceDetectorClient = faceDetectionActivity.fileHelper;
                    // Detection needs the client stored by case 2. Without it nothing runs here
                    // and no error is shown.
                    if (faceDetectorClient != null) {
                        FaceDetectorHelper faceDetectorHelper = (FaceDetectorHelper)faceDetectionActivity.viewModelLazy.getValue();
                        String string7 = faceDetectionActivity.sourceName;
                        GalleryFaceCheckResult resultCallbackLambda = new GalleryFaceCheckResult(faceDetectionActivity);
                        faceDetectorHelper.detectFaces(faceDetectionActivity, faceDetectorClient, string7, resultCallbackLambda);
                    }
                }
                Object coroutineHelper = AppUtilsKt.dimensionCalculator;
                Intrinsics.checkNotNullParameter(faceDetectionActivity, "<this>");
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                String string8 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.pref_key_avatar_set_up);
                // The avatar-set-up preference is written as true after either branch, including
                // the one that ends the screen.
                PreferenceStore2.write(Boolean.TRUE, string8);
                break;
            }
            case 4: {
                Object object9 = object;
                Intent intent = (Intent)object9;
                this.putIntentExtras(intent);
                break;
            }
            case 5: {
                Object object10 = object;
                this.onViewClick((View)object10);
                break;
            }
            case 6: {
                Object object12 = object;
                this.onViewClick((View)object12);
                break;
            }
            case 7: {
                Object object13 = object;
                this.onViewClick((View)object13);
                break;
            }
            case 8: {
                Object object14 = object;
                Intent intent = (Intent)object14;
                this.putIntentExtras(intent);
                break;
            }
            default: {
                Object object15 = object;
                OnBackPressedCallback backPressScope = (OnBackPressedCallback)object15;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                // One FaceDetectionBackAction is shared by all three AdCallback wrappers handed to
                // the ad, which is shown under the face-detection screen name and the back capping
                // key.
                FaceDetectionBackAction actionDispatcher = new FaceDetectionBackAction(faceDetectionActivity);
                if (faceDetectionActivity != null) {
                    String string9 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.activity_face_detection);
                    String string10 = ResourceUtils.getStringValue(faceDetectionActivity, R.string.ads_map_back_capping);
                    AdDisplayHelper.showAd(faceDetectionActivity, string9, string10, false, null,
                            new AdCallback(1, actionDispatcher),
                            new AdCallback(2, actionDispatcher),
                            new AdCallback(3, actionDispatcher), 72);
                }
                break;
            }
        }
        return unit;
    }
}
