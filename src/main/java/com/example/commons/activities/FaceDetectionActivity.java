/*
 * Shows a picked image in a zoomable preview as the entry step of face detection, then hands the
 * user's usage limit to a view model. onCreate builds the view holder, failing at once if any
 * required view is missing. It reads the source path and sticker flag from the launching intent
 * and loads the image into the preview. It then shows a one-time zoom hint, wires the buttons and
 * system back, and observes the view model's limit and error LiveData. checkUserLimit chooses the
 * free or premium limit and passes it to the view model. cleanup drops references and unregisters
 * the picker launcher, so binding and other fields may later be null.
 */
package com.example.commons.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.commons.utils.ZoomageView;
import com.example.presentation.aiStickers.models.AiUserLimitData;
import com.example.presentation.aiStickers.models.Avatar;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.callbacks.FaceCheckResultCallback;
import com.selrabex.fotoaikeyboard.callbacks4.FaceDetectionHelper;
import com.selrabex.fotoaikeyboard.callbacks4.FaceDetectionLambda;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facedetection.LimitLoader;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.guide.ZoomHintTouchListener;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.LinkedHashMap;

public final class FaceDetectionActivity extends BaseActivity {
    /**
     * Fallback limit passed to the loader when no avatar limit data is available.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Built in onCreate and set to null in cleanup, which is why every later read checks it for
     * null.
     */
    public ThemeDetailsHolder binding;
    /**
     * Dismissed in onStop while it is showing, and cleared in cleanup.
     */
    public NoInternetDialog progressDialog2;
    /**
     * Set only when the image at sourcePath loads; otherwise it keeps its previous value, null on
     * a fresh instance.
     */
    public Bitmap sourceBitmap;
    public String sourcePath;
    public String sourceName;
    public boolean isFromSticker;
    /**
     * Created in onCreate with this activity; cleanup clears its client field.
     */
    public ModuleInstaller faceDetector;
    public float zoomScale;
    /**
     * Created on first getValue and reused afterwards; NONE mode adds no locking, so it should be
     * read from the main thread, as all shown callers do.
     */
    public final Lazy viewModelLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 1));

    public FaceDetectorClient fileHelper;
    /**
     * Registered once in onCreate and unregistered in cleanup.
     */
    public ActivityResultLauncher pickImageLauncher;

    /**
     * Order matters: the dialog goes first, then zoom and pan are re-enabled on the preview, then
     * a toast is shown before the activity finishes.
     */
    public final void showErrorAndFinish() {
        dismissDialog();
        // binding can already be null after cleanup, so each lookup of the preview is
        // null-guarded.
        ZoomageView zoomImage = binding != null ? (ZoomageView) binding.zoomImageView : null;
        if (zoomImage != null) {
            zoomImage.setZoomable(true);
        }
        ZoomageView zomageView = binding != null ? (ZoomageView) binding.zoomImageView : null;
        if (zomageView != null) {
            zomageView.setTranslatable(true);
        }
        ToastUtils.showToast(this, ResourceUtils.getString(this, R.string.something_went_wrong_try_again_later));
        this.finish();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the FaceDetectorHelper through the factory; later calls return
        // the same instance, seen through its base type.
        return (BaseViewModel) ((FaceDetectorHelper) viewModelLazy.getValue());
    }

    @Override
    public final void cleanup() {
        // Clears the installer's client only if the installer was ever created.
        ModuleInstaller moduleInstaller = faceDetector;
        if (moduleInstaller != null) {
            if (moduleInstaller.client != null) {
                moduleInstaller.client = null;
            }
        }
        // After this, views, dialog, helper and path fields are null, so any later callback must
        // tolerate them missing.
        binding = null;
        progressDialog2 = null;
        fileHelper = null;
        sourcePath = null;
        sourceName = null;
        ActivityResultLauncher activityLauncher = pickImageLauncher;
        if (activityLauncher != null) {
            // Unregistering stops results from being delivered to this launcher; the field is then
            // nulled.
            activityLauncher.unregister();
        }
        pickImageLauncher = null;
    }

    public final void checkUserLimit() {
        FaceDetectorHelper viewModel = (FaceDetectorHelper) viewModelLazy.getValue();

        // Subscription state selects which of the avatar's two limits applies.
        final boolean subscribed = AppUtilsKt.isSubscribed(this);
        AiUserLimitData userLimit = AppGlobals.aiUserLimitData;
        Avatar avatar = userLimit != null ? userLimit.getAvatar() : null;
        // Example: with premium_limit 10 and free_limit 3, a subscriber gets 10 and others get 3;
        // with no global data or no avatar, the limit is 0.
        final int limit = avatar == null
                ? INITIAL_VALUE
                : subscribed ? avatar.getPremium_limit() : avatar.getFree_limit();
        // The loader carries the view model, this activity and the chosen limit; the retrying
        // fetch runs with this activity.
        viewModel.fetchWithRetry(this, new LimitLoader(viewModel, this, limit, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = progressDialog2;
        // Only a dialog that exists and is visible is dismissed when the activity stops.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = progressDialog2;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is attached later by setContentView.
        View root = layoutInflater.inflate(R.layout.activity_face_detection, null, false);
        ThemeDetailsHolder inflate = null;
        // Looks up each required view; viewId keeps the first one that is missing.
        int viewId = R.id.actionRotateImage;
        // Any missing view breaks out of this block early, leaving inflate null.
        bindViews:
        {
            ConstraintLayout actionRotateImage = (ConstraintLayout) ViewHelper.findChildViewById(viewId, root);
            if (actionRotateImage == null) {
                break bindViews;
            }
            viewId = R.id.btnNext;
            ConstraintLayout btnNext = (ConstraintLayout) ViewHelper.findChildViewById(viewId, root);
            if (btnNext == null) {
                break bindViews;
            }
            viewId = R.id.clNext;
            ConstraintLayout clNext = (ConstraintLayout) ViewHelper.findChildViewById(viewId, root);
            if (clNext == null) {
                break bindViews;
            }
            viewId = R.id.clPreview;
            ConstraintLayout clPreview = (ConstraintLayout) ViewHelper.findChildViewById(viewId, root);
            if (clPreview == null) {
                break bindViews;
            }
            viewId = R.id.clTopView;
            ConstraintLayout clTopView = (ConstraintLayout) ViewHelper.findChildViewById(viewId, root);
            if (clTopView == null) {
                break bindViews;
            }
            viewId = R.id.image_rotate;
            AppCompatImageView imageRotate = (AppCompatImageView) ViewHelper.findChildViewById(viewId, root);
            if (imageRotate == null) {
                break bindViews;
            }
            viewId = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewHelper.findChildViewById(viewId, root);
            if (imgBack == null) {
                break bindViews;
            }
            viewId = R.id.imgFaceMask;
            AppCompatImageView imgFaceMask = (AppCompatImageView) ViewHelper.findChildViewById(viewId, root);
            if (imgFaceMask == null) {
                break bindViews;
            }
            // The root itself is the layout; it is passed twice, as holder root and as a separate
            // field.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            viewId = R.id.textReport;
            AppCompatTextView textReport = (AppCompatTextView) ViewHelper.findChildViewById(viewId, root);
            if (textReport == null) {
                break bindViews;
            }
            viewId = R.id.zoomImageView;
            ZoomageView zoomImageView = (ZoomageView) ViewHelper.findChildViewById(viewId, root);
            if (zoomImageView == null) {
                break bindViews;
            }
            viewId = R.id.zoomInAnim;
            LottieAnimationView zoomInAnim = (LottieAnimationView) ViewHelper.findChildViewById(viewId, root);
            if (zoomInAnim == null) {
                break bindViews;
            }
            // Reached only when all ten child views were found.
            inflate = new ThemeDetailsHolder(rootLayout, actionRotateImage, btnNext, clNext, clPreview, clTopView,
                    imageRotate, imgBack, imgFaceMask, rootLayout, textReport, zoomImageView, zoomInAnim);
        }
        if (inflate == null) {
            // Example: if clPreview is absent, viewId still holds R.id.clPreview, so the message
            // names that resource and onCreate stops with the exception.
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflate;
        setContentView(inflate.getConstraintRoot());

        ViewHelper.setTitle(this, R.string.face_detection);
        ViewHelper.setToolbarTitle(this, R.string.face_detection);

        // Created on each onCreate with this activity.
        faceDetector = new ModuleInstaller(this);

        // registerForActivityResult must run before the activity is started; the null check
        // prevents a second registration.
        if (pickImageLauncher == null) {
            pickImageLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), new FaceCheckResultCallback(this));
        }

        Intent intent = getIntent();
        // The extra's key is itself a string resource, so the sender must use the same resource
        // text; a missing extra gives null.
        sourcePath = intent != null ? intent.getStringExtra(ResourceUtils.getString(this, R.string.source_path)) : null;
        Intent intent2 = getIntent();
        // A missing flag, or no intent at all, reads as false.
        isFromSticker = intent2 != null && intent2.getBooleanExtra(ResourceUtils.getString(this, R.string.isFromSticker), false);
        // The image is decoded with sampling bounded by 4096 by 4096 and then scaled to at most
        // 4096. If the path is null or decoding fails, bitmap is null, so no preview is set.
        Bitmap bitmap = ResourceUtils.scaleBitmap(ResourceUtils.decodeSampledBitmap(4096, 4096, sourcePath), 4096);
        if (bitmap != null) {
            sourceBitmap = bitmap;
            ThemeDetailsHolder currentBinding = binding;
            ZoomageView imgPreview = currentBinding != null ? (ZoomageView) currentBinding.zoomImageView : null;
            if (imgPreview != null) {
                imgPreview.setImageBitmap(bitmap);
            }
        }

        // Reading these statics forces their holder classes to initialise.
        Object coroutineHelper = AppUtilsKt.dimensionCalculator;
        LinkedHashMap preferenceCache = PreferenceStore2.cache;
        // The hint is shown while the stored first-time value equals true; writing false below
        // means later visits skip it.
        if (Intrinsics.areEqual(PreferenceStore2.getOrLoad(true,
                ResourceUtils.getString(this, R.string.is_first_time_in_face_detection)), true)) {
            ThemeDetailsHolder firstTimeBinding = binding;
            LottieAnimationView zoomAnimation = firstTimeBinding != null
                    ? (LottieAnimationView) firstTimeBinding.zoomInAnim : null;
            if (zoomAnimation != null) {
                ViewUtils.showView(zoomAnimation);
            }

            PreferenceStore2.write(false, ResourceUtils.getString(this, R.string.is_first_time_in_face_detection));
        }

        // The click, touch and back handlers are wired only when the holder exists.
        ThemeDetailsHolder b = binding;
        if (b != null) {
            ConstraintLayout actionRotateImage = (ConstraintLayout) b.actionRotateImage;
            ViewUtils.setOnClick(actionRotateImage, new FaceDetectionLambda(this, 5));
            // Despite the local name, this handler is attached to the btnNext field, not clNext.
            ConstraintLayout clNext = (ConstraintLayout) b.btnNext;
            ViewUtils.setOnClick(clNext, new FaceDetectionLambda(this, 6));
            ((LottieAnimationView) b.zoomInAnim).setOnTouchListener(new ZoomHintTouchListener(b));
            AppCompatImageView imgBack = (AppCompatImageView) b.imgBack;
            ViewUtils.setOnClick(imgBack, new FaceDetectionLambda(this, 7));

            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            // With a null owner the callback is not tied to a lifecycle and stays registered,
            // enabled, for this dispatcher.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new FaceDetectionLambda(this, 9));
        }

        LiveData resultHolder = ((FaceDetectorHelper) viewModelLazy.getValue())
                .avatarLimitLiveData;
        FaceDetectionHelper observer = new FaceDetectionHelper(this);
        ObserverWrapper wrapper = new ObserverWrapper(4, observer);
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop on destroy.
        resultHolder.observe(this, wrapper);

        LiveData statusHolder = ((FaceDetectorHelper) viewModelLazy.getValue())
                .error;
        FaceDetectionLambda error = new FaceDetectionLambda(this, 1);
        ObserverWrapper errorWrapper = new ObserverWrapper(4, error);
        // Errors from the same view model are observed the same way, through their own wrapper.
        statusHolder.observe(this, errorWrapper);

        // Called last, once all views and observers are set up.
        BackAdHelper.showBackAd(this, R.string.activity_face_detection);
    }
}
