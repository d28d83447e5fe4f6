/*
 * Runs the screen where the user takes or picks a face photo. onCreate inflates the layout, stops
 * with an exception naming the first required view it can't find, and builds the binding. It then
 * registers the camera, gallery, permission and paywall result launchers, requests the camera
 * permission at once, wires the click and back handlers, and observes the view model's
 * avatar-limit and error data. The handler objects are built with this activity and share its
 * public fields. cleanup unregisters the launchers and nulls that state, so handlers running later
 * must expect nulls.
 */
package com.example.commons.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.presentation.aiStickers.models.AiUserLimitData;
import com.example.presentation.aiStickers.models.Avatar;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.callbacks4.AvatarLimitCallback;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActionHandler;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActivityHolder;
import com.selrabex.fotoaikeyboard.callbacks4.CameraResultHandler;
import com.selrabex.fotoaikeyboard.callbacks4.CaptureActionHandler;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.contract.PermissionRequestContract;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.avatar.camera.FaceCheckState;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facedetection.LimitLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.payload.LongPayload;
import com.selrabex.fotoaikeyboard.payload.Payload;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.utils.ScreenUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

/**
 * Every field is public and each handler is built with a reference to this activity, so this state
 * is shared with those handlers rather than kept private to the class.
 */
public final class CameraActivity extends BaseActivity {
    /**
     * Has the same value as REQUEST_CODE, so the two can't be told apart by value.
     */
    public static final int DEFAULT_CODE = 0;
    /** Marker the result handlers read; it carries no state. */
    public static final int REQUEST_CODE = 0;
    /**
     * Created in onCreate with a single LongPayload, re-pointed by resetCaptureViews, and set to
     * null by cleanup, so readers check it for null first.
     */
    public FaceCheckState faceCheckState;
    public boolean isBusy;
    public String avatarImage;
    public String photoPath;
    /**
     * Assigned only after every required view has been found in onCreate; it is null before that
     * and after cleanup, which is why each use checks it.
     */
    public ThemeDetailsBinding binding;
    public FaceDetectorClient faceDetectorClient;
    /**
     * The launchers below are registered at most once in onCreate, each behind a null check, and
     * cleanup unregisters and clears them.
     */
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher cameraLauncher;
    /** Opens the paywall for a user without AI avatar quota (AvatarLimitCallback); a purchase closes this screen. */
    public ActivityResultLauncher paywallLauncher;
    public Object feedbackStatus;
    public Payload payload;
    public ModuleInstaller moduleInstaller;
    public NoInternetDialog noInternetDialog;
    /**
     * Read from the launching intent under a key taken from a string resource; it is false when
     * there is no intent or no such extra.
     */
    public boolean isFromSticker;
    /** The CameraX controller bound once the camera permission is granted (CameraResultHandler 0). */
    public LifecycleCameraController cameraController;
    /**
     * Each getValue returns the same FaceDetectorHelper once it has been built, so loadUserLimit,
     * getViewModel and onCreate all share one view model. The NONE mode asks for an unsynchronized
     * lazy, so read it from the main thread only.
     */
    public final Lazy viewModelLazy = ViewUtils.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelFactory(this, 0));

    public CameraActivity() {
        super();

    }

    // Switches from the live camera to the captured-image preview.
    public static final void resetCaptureViews(CameraActivity this$0) {
        // A new holder is made on each call and replaces whatever viewHolder the face-check state
        // held before.
        CameraActivityHolder activityHolder = new CameraActivityHolder(this$0);
        FaceCheckState faceCheckState = this$0.faceCheckState;
        if (faceCheckState != null) {
            faceCheckState.viewHolder = activityHolder;
        }

        // Only the temporary path is cleared; avatarImage keeps its value.
        this$0.photoPath = null;
        ThemeDetailsBinding binding = this$0.binding;
        if (binding != null) {
            // These casts and checks rely on onCreate having filled every binding field; a null
            // here would throw rather than be skipped.
            PreviewView cameraPreview = (PreviewView) binding.cameraPreview;
            Intrinsics.checkNotNullExpressionValue(cameraPreview, "cameraPreview");
            ViewUtils.hide(cameraPreview);
            ConstraintLayout clCapture = (ConstraintLayout) binding.clCapture;
            Intrinsics.checkNotNullExpressionValue(clCapture, "clCapture");
            ViewUtils.hide(clCapture);
            ConstraintLayout clTopView = (ConstraintLayout) binding.clTopView;
            Intrinsics.checkNotNullExpressionValue(clTopView, "clTopView");
            ViewUtils.hide(clTopView);
            // The progress view is made visible but its animation is cancelled, so it does not
            // keep playing next to the preview.
            LottieAnimationView cameraProgress = (LottieAnimationView) binding.cameraProgress;
            Intrinsics.checkNotNullExpressionValue(cameraProgress, "cameraProgress");
            ViewUtils.show(cameraProgress);
            // Stop the progress animation
            cameraProgress.cancelAnimation();

            // End state after this block: the live preview, capture bar and top bar are hidden,
            // and the progress view, preview area and retake area are visible.
            ConstraintLayout clPreview = (ConstraintLayout) binding.clPreview;
            Intrinsics.checkNotNullExpressionValue(clPreview, "clPreview");
            ViewUtils.show(clPreview);
            ConstraintLayout clRetake = (ConstraintLayout) binding.clRetake;
            Intrinsics.checkNotNullExpressionValue(clRetake, "clRetake");
            ViewUtils.show(clRetake);
        }

    }

    /** Starts the live camera the same way a granted camera permission does. */
    public final void startCamera() {
        // Reuses the handler variant that receives the RequestPermission result in onCreate. No
        // permission check happens here; it only replays a granted result.
        new CameraResultHandler(this, 0).onActivityResult(Boolean.TRUE);
    }

    /**
     * Left empty; all view setup is done in onCreate.
     */
    @Override
    public final void initViews() {
    }

    /**
     * Chooses the avatar quota that matches the subscription state and hands it to the view model.
     * Example: a subscribed user whose global avatar data has premium_limit 10 gives LimitLoader a
     * limit of 10. A free user gets free_limit instead.
     */
    public final void loadUserLimit() {
        FaceDetectorHelper faceDetectorHelper = (FaceDetectorHelper) viewModelLazy.getValue();
        boolean isSubscribed = AppUtilsKt.isSubscribed(this);
        int limit;
        if (isSubscribed) {
            // Shared global limit data; if it or its avatar entry is absent, the limit stays 0.
            AiUserLimitData data = AppGlobals.aiUserLimitData;
            limit = 0;
            if (data != null) {
                Avatar avatar = data.getAvatar();
                if (avatar != null) {
                    limit = avatar.getPremium_limit();
                }
            }
        } else {
            AiUserLimitData data = AppGlobals.aiUserLimitData;
            limit = 0;
            if (data != null) {
                Avatar avatar = data.getAvatar();
                if (avatar != null) {
                    limit = avatar.getFree_limit();
                }
            }
        }

        // fetchWithRetry takes this activity and the loader, which carries the helper, the
        // activity and the chosen limit, with null as its last argument.
        faceDetectorHelper.fetchWithRetry(this, new LimitLoader(faceDetectorHelper, this, limit, null));
    }

    @Override
    public final void cleanup() {
        this.noInternetDialog = null;
        // One local variable is reused for the camera, gallery and permission launchers in turn.
        ActivityResultLauncher unregisterPermission = this.permissionLauncher;
        if (unregisterPermission != null) {
            unregisterPermission.unregister();
        }

        unregisterPermission = this.galleryLauncher;
        if (unregisterPermission != null) {
            unregisterPermission.unregister();
        }

        unregisterPermission = this.cameraLauncher;
        if (unregisterPermission != null) {
            unregisterPermission.unregister();
        }

        this.permissionLauncher = null;
        this.galleryLauncher = null;
        this.cameraLauncher = null;
        if (this.paywallLauncher != null) {
            this.paywallLauncher.unregister();
            this.paywallLauncher = null;
        }
        this.feedbackStatus = null;
        this.payload = null;
        this.faceCheckState = null;
        this.binding = null;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created helper used everywhere else in this class.
        return (FaceDetectorHelper) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so root is the layout's own top view; it is
        // later cast to ConstraintLayout and becomes the content view.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_camera, null, false);
        int missingId;
        missingViews: {
            missingId = R.id.camera_preview;
            PreviewView cameraPreview = (PreviewView) ScreenUtils.findChildViewById(R.id.camera_preview, root);
            if (cameraPreview == null) {
                break missingViews;
            }
            missingId = R.id.cameraProgress;
            LottieAnimationView cameraProgress = (LottieAnimationView) ScreenUtils.findChildViewById(R.id.cameraProgress, root);
            if (cameraProgress == null) {
                break missingViews;
            }
            missingId = R.id.camera_switch;
            AppCompatImageView cameraSwitch = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.camera_switch, root);
            if (cameraSwitch == null) {
                break missingViews;
            }
            missingId = R.id.cl_capture;
            ConstraintLayout clCapture = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.cl_capture, root);
            if (clCapture == null) {
                break missingViews;
            }
            missingId = R.id.clPreview;
            ConstraintLayout clPreview = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.clPreview, root);
            if (clPreview == null) {
                break missingViews;
            }
            missingId = R.id.cl_retake;
            ConstraintLayout clRetake = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.cl_retake, root);
            if (clRetake == null) {
                break missingViews;
            }
            missingId = R.id.clTopView;
            ConstraintLayout clTopView = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.clTopView, root);
            if (clTopView == null) {
                break missingViews;
            }
            missingId = R.id.constraintBottom;
            // constraintBottom must be present, but it is only checked and is not passed into the
            // binding.
            if ((ConstraintLayout) ScreenUtils.findChildViewById(R.id.constraintBottom, root) == null) {
                break missingViews;
            }
            missingId = R.id.divider;
            View divider = ScreenUtils.findChildViewById(R.id.divider, root);
            if (divider == null) {
                break missingViews;
            }
            missingId = R.id.doneImage;
            AppCompatImageView doneImage = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.doneImage, root);
            if (doneImage == null) {
                break missingViews;
            }
            missingId = R.id.icCameraClose;
            AppCompatImageView icCameraClose = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.icCameraClose, root);
            if (icCameraClose == null) {
                break missingViews;
            }
            missingId = R.id.imCameraCapture;
            AppCompatImageView imCameraCapture = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.imCameraCapture, root);
            if (imCameraCapture == null) {
                break missingViews;
            }
            missingId = R.id.imFaceDetect;
            AppCompatImageView imFaceDetect = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.imFaceDetect, root);
            if (imFaceDetect == null) {
                break missingViews;
            }
            missingId = R.id.imSelectGallery;
            AppCompatImageView imSelectGallery = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.imSelectGallery, root);
            if (imSelectGallery == null) {
                break missingViews;
            }
            missingId = R.id.iv_preview;
            AppCompatImageView ivPreview = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.iv_preview, root);
            if (ivPreview == null) {
                break missingViews;
            }
            missingId = R.id.retakePicture;
            AppCompatImageView retakePicture = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.retakePicture, root);
            if (retakePicture == null) {
                break missingViews;
            }
            missingId = R.id.tvGuide;
            AppCompatTextView tvGuide = (AppCompatTextView) ScreenUtils.findChildViewById(R.id.tvGuide, root);
            if (tvGuide == null) {
                break missingViews;
            }
            missingId = R.id.tvShowDetectionError;
            AppCompatTextView tvShowDetectionError = (AppCompatTextView) ScreenUtils.findChildViewById(R.id.tvShowDetectionError, root);
            if (tvShowDetectionError == null) {
                break missingViews;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            this.binding = new ThemeDetailsBinding(rootLayout, cameraPreview, cameraProgress, cameraSwitch,
                    clCapture, clPreview, clRetake, clTopView, divider, doneImage, icCameraClose,
                    imCameraCapture, imFaceDetect, imSelectGallery, ivPreview, retakePicture, tvGuide,
                    tvShowDetectionError);
            // The content view is set only after the binding exists, so handlers that read the
            // binding find it filled.
            this.setContentView(rootLayout);
            ScreenUtils.logScreenVisit(this, R.string.screen_capture_image);
            ScreenUtils.launchOrientedTask(this, R.string.screen_capture_image);
            // Registration happens in onCreate, before the activity is STARTED, as the result API
            // requires. The null checks keep an existing launcher from being replaced.
            if (this.cameraLauncher == null) {
                this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new CameraResultHandler(this, 2));
            }

            if (this.galleryLauncher == null) {
                this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new CameraResultHandler(this, 1));
            }

            if (this.permissionLauncher == null) {
                this.permissionLauncher = this.registerForActivityResult(new PermissionRequestContract(),
                        new CameraResultHandler(this, 3));
            }
            // The paywall launcher is given handler variant 1, the same variant the gallery
            // launcher uses.
            if (this.paywallLauncher == null) {
                this.paywallLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new CameraResultHandler(this, 1));
            }

            // The face-check state starts with exactly one payload, a LongPayload.
            Payload[] payloads = new Payload[]{new LongPayload()};
            this.faceCheckState = new FaceCheckState(payloads);
            // The camera permission is requested as soon as the screen is created. Its result goes
            // to CameraResultHandler variant 0, the same path startCamera takes with TRUE. This
            // launcher is not stored in a field.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CameraResultHandler(this, 0))
                    .launch("android.permission.CAMERA");

            // The module installer is created after the permission request has been launched.
            this.moduleInstaller = new ModuleInstaller(this);
            ThemeDetailsBinding binding = this.binding;
            if (binding != null) {
                // The binding was assigned just above, so this block always runs here. Each
                // tappable view gets its own handler instance, told apart by the number passed in:
                // close 7, capture 1, done 2, retake 8 and gallery 9.
                AppCompatImageView closeView = (AppCompatImageView) binding.icCameraClose;
                Intrinsics.checkNotNullExpressionValue(closeView, "icCameraClose");
                ViewUtils.setOnClick(closeView, new CameraActionHandler(this, 7));
                AppCompatImageView captureView = (AppCompatImageView) binding.imCameraCapture;
                Intrinsics.checkNotNullExpressionValue(captureView, "imCameraCapture");
                ViewUtils.setOnClick(captureView, new CaptureActionHandler(this, binding, 1));
                AppCompatImageView doneView = (AppCompatImageView) binding.doneImage;
                Intrinsics.checkNotNullExpressionValue(doneView, "doneImage");
                ViewUtils.setOnClick(doneView, new CaptureActionHandler(this, binding, 2));
                AppCompatImageView retakeView = (AppCompatImageView) binding.retakePicture;
                Intrinsics.checkNotNullExpressionValue(retakeView, "retakePicture");
                ViewUtils.setOnClick(retakeView, new CameraActionHandler(this, 8));
                AppCompatImageView galleryView = (AppCompatImageView) binding.imSelectGallery;
                Intrinsics.checkNotNullExpressionValue(galleryView, "imSelectGallery");
                ViewUtils.setOnClick(galleryView, new CameraActionHandler(this, 9));
            }

            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
            // The back callback is added enabled and tied to this activity's lifecycle, so the
            // dispatcher drops it when the activity is destroyed.
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new CameraActionHandler(this, 11));
            BackAdHelper.showBackAd(this, R.string.activity_camera);
            Intent intent = this.getIntent();
            // Defaults to false when the intent is null or lacks the extra.
            this.isFromSticker = intent != null ? intent.getBooleanExtra(ResourceUtils.getStringRes(
                    this, R.string.isFromSticker), false) : false;
            // Both observers are bound to this activity's lifecycle. Avatar-limit results go to
            // AvatarLimitCallback and errors go to CameraActionHandler variant 1, each wrapped in
            // ObserverWrapper variant 3.
            LiveData avatarLimitLiveData = ((FaceDetectorHelper) viewModelLazy.getValue()).avatarLimitLiveData;
            avatarLimitLiveData.observe(this, new ObserverWrapper(3, new AvatarLimitCallback(this)));
            LiveData errorLiveData = ((FaceDetectorHelper) viewModelLazy.getValue()).error;
            errorLiveData.observe(this, new ObserverWrapper(3, new CameraActionHandler(this, 1)));
            return;
        }
        // Reached only through a break from the block above. getResourceName gives the full
        // resource name, so a missing camera_preview produces a message naming its id entry
        // camera_preview.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
