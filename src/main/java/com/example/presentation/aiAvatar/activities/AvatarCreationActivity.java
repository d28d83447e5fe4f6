/*
 * Runs the AI avatar creation screen: it reads the chosen pack and the source photo path, shows a
 * preview, hands the upload to an UploadRepository view model and animates a simulated progress
 * bar while the request runs. onCreate binds every view by hand, fills the native ad slot and
 * registers the paywall and gallery launchers. startGeneration then needs packId and sourceFile,
 * which are both set in onCreate from the current pack and the intent. Progress runs in
 * generationJob on GlobalScope, so each path that ends it (completion, failure, destroy) cancels
 * that field and sets it to null. onRequestFailed switches the screen to a retry state, and from
 * the third failure on a modal dialog offers a way home. The save action sends subscribers to the
 * save screen and everyone else to the paywall.
 */
package com.example.presentation.aiAvatar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.binding2.KeyboardRowBinding;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.anim.TextAnimator;
import com.selrabex.fotoaikeyboard.avatar.AvatarActionHandler;
import com.selrabex.fotoaikeyboard.delayed.DelayedAction;
import com.selrabex.fotoaikeyboard.avatar.AvatarResultListener;
import com.selrabex.fotoaikeyboard.avatar.ProgressTask;
import com.selrabex.fotoaikeyboard.avatar.IntentExtrasBuilder;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.common.CommonUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.databinding.ActivityAvatarCreationBinding;
import com.selrabex.fotoaikeyboard.databinding.GoToHomeDialogBinding;
import com.selrabex.fotoaikeyboard.databinding.LayoutNoDataFoundBinding;
import kotlinx.coroutines.GlobalScope;
import com.selrabex.fotoaikeyboard.ext.ViewExtensions;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.helpers.AppHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.textswitch.TextSwitchRunnable;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.EdgeToEdge;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.shared.NativeAdTemplates;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.avatar2.UploadRepository;
import com.selrabex.fotoaikeyboard.avatar2.UploadImageTask;
import com.selrabex.fotoaikeyboard.avatar2.UploadPhotoPartsTask;

import java.io.File;
import java.util.WeakHashMap;

public final class AvatarCreationActivity extends BaseActivity {

    /**
     * Null until onCreate builds it and again after onDestroy, so most methods copy it into a
     * local and check for null before touching any view.
     */
    @Nullable public ActivityAvatarCreationBinding binding;
    public int selectedIndex = -1;

    /**
     * Photo to upload, built from the intent's source path in onCreate. It stays null when that
     * extra is absent, which makes startGeneration return before any upload starts.
     */
    @Nullable public File sourceFile;
    /**
     * Id of the current avatar pack, taken in onCreate. A null or empty value also stops
     * startGeneration before the upload.
     */
    @Nullable public String packId;
    /**
     * Dialog built by onRequestFailed once three failures have been counted. onDestroy dismisses
     * it if it is still showing.
     */
    @Nullable public Dialog loadingDialog;
    /**
     * Name of the current pack. Unlike packId it is not checked, so a null name reaches the upload
     * task as the text "null" through String.valueOf.
     */
    @Nullable public String packName;
    /**
     * Coroutine that animates the simulated progress. It runs on GlobalScope, outside this
     * activity's lifecycle, so updateProgress(true), showProgressState(true) and onDestroy each
     * cancel it and set it to null.
     */
    @Nullable public Job generationJob;
    /**
     * Wall-clock time in milliseconds, taken at the start of each startGeneration call, including
     * a call that returns early.
     */
    public long startTimeMillis = 0L;
    public boolean isCancelled = false;

    /**
     * Count of failed requests, raised by one on each onRequestFailed call. This file never lowers
     * it, so once it reaches 3, every later failure also builds the go-home dialog.
     */
    public int retryCount;

    /**
     * Registered in onCreate with AvatarResultListener and the argument 1. It is unregistered and
     * set to null in onDestroy.
     */
    @Nullable public ActivityResultLauncher galleryLauncher;

    /**
     * Rotating status texts, built from seven string resources on the first startGeneration call
     * and reused on later retries.
     */
    @Nullable public String[] animationTexts;
    /**
     * Optional avatar id read from the intent. When it is present, startGeneration uploads with
     * UploadPhotoPartsTask and passes this id; otherwise it uses UploadImageTask.
     */
    @Nullable public String specificAvatarId;
    public boolean isProcessing = false;
    /**
     * Paywall launcher registered in onCreate with AvatarResultListener and the argument 0. While
     * it is null, for example after onDestroy, onSaveOrPaywallClicked does nothing for a
     * non-subscriber.
     */
    @Nullable public ActivityResultLauncher paywallLauncher;
    /**
     * Read by onSaveOrPaywallClicked, where its call token count and file URL pick the paywall
     * mode and image. It is not assigned in this file, and the null checks there cover it being
     * unset.
     */
    public AvatarFaceSwapData faceSwapData;
    /**
     * Starts as a default instance, so reads before onCreate do not fail. onCreate replaces it
     * with the values from RemoteConfigManager.
     */
    public RcAiToolsParamControl remoteAiToolsParams = new RcAiToolsParamControl();
    /**
     * Lazy holder for the view model, created by ViewModelFactory on the first getValue call.
     * LazyThreadSafetyMode.NONE does no locking, so the first read must come from a single thread,
     * here the main thread.
     */
    public final Lazy viewModel$delegate = ViewExtensions.lazyOf(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 3));

    public static final int DEFAULT_VALUE = 0;

    /** Same as onRequestFailed (the generation callbacks' name). */
    public static void showFailureDialog(AvatarCreationActivity activity) {
        onRequestFailed(activity);
    }

    /**
     * Failure handler. It counts the attempt and switches to the retry layout, which also cancels
     * the progress job. From the third call on it shows a non-cancelable dialog whose go-home area
     * is wired to AvatarActionHandler. Example: the first and second calls only show the retry
     * layout; the third call sets retryCount to 3 and shows the dialog.
     */
    public static final void onRequestFailed(AvatarCreationActivity activity) {
        activity.retryCount++;
        activity.showProgressState(true);
        // After three failed attempts a dialog offers the way back home.
        if (activity.retryCount >= 3) {
            // Each qualifying failure creates a fresh dialog with the application dialog style and
            // stores it in loadingDialog, where onDestroy can reach it.
            activity.loadingDialog = new Dialog(activity, R.style.applicationDialog);
            GoToHomeDialogBinding dialogBinding = GoToHomeDialogBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                // Both branches cast the same root view, so the binding's type value does not
                // change the dialog content.
                int type = dialogBinding.type;
                View rootView = dialogBinding.rootView;
                RoundCornerConstraintLayout root;
                switch (type) {
                    case 0:
                        root = (RoundCornerConstraintLayout) rootView;
                        break;
                    default:
                        root = (RoundCornerConstraintLayout) rootView;
                        break;
                }
                dialog.setContentView(root);
            }
            Dialog shownDialog = activity.loadingDialog;
            // loadingDialog was assigned just above, so this check cannot fail here.
            Intrinsics.checkNotNull(shownDialog);
            // Not cancelable, so back presses and taps outside the dialog leave it open.
            shownDialog.setCancelable(false);
            Dialog windowDialog = activity.loadingDialog;
            Window window;
            if (windowDialog != null) {
                window = windowDialog.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 17 is
                // Gravity.CENTER. A ColorDrawable of 0 is fully transparent, so the rounded root
                // layout's own corners show.
                window.setLayout(-1, -2);
                window.setGravity(17);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            ConstraintLayout clGoToHome = (ConstraintLayout) dialogBinding.clGoToHome;
            Intrinsics.checkNotNullExpressionValue(clGoToHome, "clGoToHome");
            // A click on the go-home area runs AvatarActionHandler with this activity and the
            // argument 5.
            ViewExtensions.setOnClick(clGoToHome, new AvatarActionHandler(activity, 5));
            // Showing a dialog from a finishing activity can raise a window token error, so the
            // dialog is not shown then. It is still kept in loadingDialog.
            if (!activity.isFinishing()) {
                Dialog dialogToShow = activity.loadingDialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                }
            }
        }
    }

    /**
     * Empty override; the views are set up inside onCreate instead.
     */
    @Override
    public final void initViews() {
    }

    /**
     * Empty override; release work is done in onDestroy.
     */
    @Override
    public final void cleanup() {

    }

    /**
     * Save action. A subscriber goes straight to AvatarSaveOrExitActivity and this screen
     * finishes. Anyone else gets the paywall through paywallLauncher, so its result returns to the
     * AvatarResultListener registered in onCreate.
     */
    public final void onSaveOrPaywallClicked() {
        if (AppUtilsKt.isSubscribed(this)) {
            // IntentExtrasBuilder applies its extras to the intent through invoke before the
            // launch.
            IntentExtrasBuilder configurer = new IntentExtrasBuilder(this);
            Intent intent = new Intent(this, AvatarSaveOrExitActivity.class);
            configurer.invoke(intent);
            // A negative request code means no result is delivered back, which fits with finishing
            // this activity on the next line.
            startActivityForResult(intent, -1, null);
            finish();
        } else {
            ActivityResultLauncher paywallLauncher1 = paywallLauncher;
            if (paywallLauncher1 != null) {
                // The paywall intent carries a flag marking the AI avatar origin and an open-from
                // value naming the simple-user source.
                Intent intent = new Intent(this, PaywallActivity.class);
                intent.putExtra(getString(R.string.isFromAiAvatar), true);
                intent.putExtra(AppHelper.getText(this, R.string.open_from), AppHelper.getText(this, R.string.ai_avatar_simple_user));
                AvatarFaceSwapData faceSwapData1 = faceSwapData;
                // Screen type 3 is the default. Only a call token count of exactly 1 switches to
                // the limited trial with type 1. Example: a null data object, a null count or a
                // count of 2 gives type 3; a count of 1 gives type 1 plus the try-limited flag.
                if (faceSwapData1 == null || faceSwapData1.getData() == null || faceSwapData1.getData().getCallTokenCount() == null || faceSwapData1.getData().getCallTokenCount().intValue() != 1) {
                    intent.putExtra(getString(R.string.intent_key_for_paywall_screen_type), 3);
                } else {
                    intent.putExtra(getString(R.string.intent_key_try_limited_version), true);
                    intent.putExtra(getString(R.string.intent_key_for_paywall_screen_type), 1);
                }
                // The avatar file URL goes under the image key, or null when there is no face swap
                // data or no data inside it.
                intent.putExtra(getString(R.string.intent_key_ai_avtar_image_string),faceSwapData1==null||faceSwapData1.getData()==null?null:faceSwapData1.getData().getFileUrl());

                // The launch options come from ContextUtils.getLaunchOptions for this activity.
                paywallLauncher1.launch(intent, ContextUtils.getLaunchOptions(this));
            }
        }
    }

    /**
     * Starts an upload for packId and sourceFile, plus the on-screen progress for it. The order
     * is: the layout switches to the progress state, the upload is queued through fetchWithRetry,
     * and then the fake progress job and the rotating text start.
     */
    public final void startGeneration() {
        // Set before the guard, so a call that returns early still moves the start time.
        startTimeMillis = System.currentTimeMillis();
        String str = packId;
        // Both a non-empty pack id and a source file are required. Without them the layout is not
        // switched and nothing is sent.
        if (str == null || str.length() == 0 || sourceFile == null) return;
        showProgressState(false);
        // An id from the intent selects the per-avatar task, which also receives that id.
        // Otherwise the image task gets only the pack id and name.
        if (specificAvatarId != null) {
            UploadRepository viewModel = (UploadRepository) viewModel$delegate.getValue();
            String str2 = String.valueOf(packId);
            String str3 = String.valueOf(packName);
            String str4 = specificAvatarId;
            Intrinsics.checkNotNull(str4);
            File file = sourceFile;
            Intrinsics.checkNotNull(file);

            // getClass() here only dereferences the view model, so a null value fails at this
            // point with a NullPointerException.
            viewModel.getClass();
            // fetchWithRetry receives this activity and the task. The task itself holds the ids,
            // this activity, the file and the view model.
            viewModel.fetchWithRetry(this, new UploadPhotoPartsTask(str2, str3, str4, this, file, viewModel, null));
        } else {
            UploadRepository viewModel2 = (UploadRepository) viewModel$delegate.getValue();
            String str7 = String.valueOf(packId);
            String str8 = String.valueOf(packName);
            File file2 = sourceFile;
            Intrinsics.checkNotNull(file2);

            viewModel2.getClass();
            viewModel2.fetchWithRetry(this, new UploadImageTask(this, file2, str7, str8, viewModel2, null));
        }
        // false starts the simulated progress toward a random target.
        updateProgress(false);
        // The texts are read from resources once and kept, so a retry reuses the same array.
        if (animationTexts == null) {
            animationTexts = new String[]{
                    getString(R.string.anim_1),
                    getString(R.string.anim_2),
                    getString(R.string.anim_3),
                    getString(R.string.anim_4),
                    getString(R.string.anim_5),
                    getString(R.string.anim_6),
                    getString(R.string.anim_7)
            };
        }
        ActivityAvatarCreationBinding currentBinding = binding;
        MaterialTextView textView = currentBinding != null ? (MaterialTextView) currentBinding.tvProgresableText : null;
        // TextAnimator is static and shared between callers. It is reset for this text view before
        // a new runnable replaces its currentRunnable.
        TextAnimator.reset(textView);
        ActivityAvatarCreationBinding textBinding = binding;
        MaterialTextView textView1 = textBinding != null ? (MaterialTextView) textBinding.tvProgresableText : null;
        String[] texts = animationTexts;
        // Cannot be null after the block above, but the code falls back to an empty array if it
        // were.
        if (texts == null) {
            texts = new String[0];
        }
        // The runnable is stored in TextAnimator.currentRunnable and posted to the shared handler.
        // It receives the texts, the text view and the argument 18.
        TextSwitchRunnable runnable = TextAnimator.currentRunnable = new TextSwitchRunnable(texts, textView1, 18);
        TextAnimator.handler.post((java.lang.Runnable) runnable);
    }

    /**
     * true jumps the bar to 100% and ends the progress job. false draws a random target from 60 to
     * 90 inclusive and launches ProgressTask to move the bar. Example: if random returns 74,
     * ProgressTask gets the counter, 90, 74 and the binding. Any exception is printed and
     * otherwise ignored, so a failure here leaves the views as they were.
     */
    public final void updateProgress(boolean isCompleted) {

        ActivityAvatarCreationBinding currentBinding = binding;
        if (currentBinding != null) {
            ProgressBar pbProcessing = (ProgressBar) currentBinding.pbProcessing;
            AppCompatTextView tvProgressInPercent = (AppCompatTextView) currentBinding.tvProgressInPercent;
            try {

                // Counter shared with ProgressTask through the reference, starting at 0.
                Ref.IntRef intRef = new Ref.IntRef();
                if (isCompleted) {

                    ProgressBar progressBar = pbProcessing;
                    // The two-argument setProgress animates the change and exists from API level
                    // 24.
                    progressBar.setProgress(100, true);
                    tvProgressInPercent.setText("100%");
                    // The job is cancelled and the field cleared, so after completion no progress
                    // job is left running on GlobalScope.
                    Job job = generationJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    generationJob = null;
                } else {
                    // Progress runs towards a random target between 60 and 90.
                    IntRange range = new IntRange(60, 90);
                    int nextInt = RangesKt.random(range, Random.Default);
                    // GlobalScope is not tied to the activity, so the returned Job is kept in
                    // generationJob for later cancellation.
                    generationJob = CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new ProgressTask(intRef, 90, nextInt, currentBinding, null), 3);
                    generationJob.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the lazily created UploadRepository as the base view model; the first call
        // creates it.
        return (UploadRepository) viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables edge-to-edge drawing. An InsetsListener is attached to the view with id main
        // further down.
        EdgeToEdge.enable(this);

        // Builds the layout binding by hand. Each required view is looked up in turn, and id
        // always holds the one being checked, so the first missing view falls through to the
        // exception at the end with its resource name.
        View inflate = getLayoutInflater().inflate(R.layout.activity_avatar_creation, null, false);
        int id = R.id.anim_lottie;
        LottieAnimationView findChildViewById = (LottieAnimationView) CommonUtils.findChildViewById(id, inflate);
        if (findChildViewById != null) {
            id = R.id.clBoostNow;
            MaterialCardView materialCardView = (MaterialCardView) CommonUtils.findChildViewById(id, inflate);
            if (materialCardView != null) {
                id = R.id.clBottomView;
                ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(id, inflate);
                if (constraintLayout != null) {
                    id = R.id.clPreview;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findChildViewById(id, inflate);
                    if (constraintLayout2 != null) {
                        id = R.id.clProgress;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findChildViewById(id, inflate);
                        if (constraintLayout3 != null) {
                            id = R.id.cl_rety;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) CommonUtils.findChildViewById(id, inflate);
                            if (constraintLayout4 != null) {
                                id = R.id.constraintTop;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) CommonUtils.findChildViewById(id, inflate);
                                if (constraintLayout5 != null) {
                                    id = R.id.fl_native;
                                    FrameLayout frameLayout = (FrameLayout) CommonUtils.findChildViewById(id, inflate);
                                    if (frameLayout != null) {
                                        id = R.id.imgRocket;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(id, inflate);
                                        if (appCompatImageView != null) {
                                            id = R.id.iv_preview;
                                            AppCompatImageView appCompatImageView1 = (AppCompatImageView) CommonUtils.findChildViewById(id, inflate);
                                            if (appCompatImageView1 != null) {
                                                id = R.id.layoutNoDataFound;
                                                View noDataView = CommonUtils.findChildViewById(id, inflate);
                                                if (noDataView != null) {
                                                    // The included no-data layout gets its own binding
                                                    // from the view that was found.
                                                    LayoutNoDataFoundBinding noDataBinding = LayoutNoDataFoundBinding.bind(noDataView);
                                                    // The inflated root is cast to ConstraintLayout and
                                                    // passed to the binding twice, as the root and as a
                                                    // second view.
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate;
                                                    id = R.id.pbProcessing;
                                                    ProgressBar progressBar = (ProgressBar) CommonUtils.findChildViewById(id, inflate);
                                                    if (progressBar != null) {
                                                        id = R.id.tvBoostNow;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                        if (appCompatTextView != null) {
                                                            id = R.id.tvProgresableText;
                                                            MaterialTextView materialTextView = (MaterialTextView) CommonUtils.findChildViewById(id, inflate);
                                                            if (materialTextView != null) {
                                                                id = R.id.tvProgressInPercent;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                if (appCompatTextView2 != null) {
                                                                    id = R.id.tv_retry;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                    if (appCompatTextView3 != null) {
                                                                        id = R.id.tv_something_wrong;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                        if (appCompatTextView4 != null) {
                                                                            id = R.id.tvTitle;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                            if (appCompatTextView5 != null) {
                                                                                id = R.id.txtDesc;
                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                                if (appCompatTextView6 != null) {
                                                                                    id = R.id.txtTitle;
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        id = R.id.txtTry;
                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) CommonUtils.findChildViewById(id, inflate);
                                                                                        if (appCompatTextView8 != null) {
                                                                                            // Constructed only when every required view exists.
                                                                                            // The argument order must match the binding's
                                                                                            // constructor.
                                                                                            this.binding = new ActivityAvatarCreationBinding(constraintLayout6, findChildViewById, materialCardView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, frameLayout, appCompatImageView, appCompatImageView1, noDataBinding, constraintLayout6, progressBar, appCompatTextView, materialTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
                                                                                            setContentView(constraintLayout6);
                                                                                            // Logs both the screen view and the screen open
                                                                                            // under the avatar creation screen name.
                                                                                            CommonUtils.logScreen(this, R.string.screen_avatar_creation);
                                                                                            CommonUtils.logScreenOpen(this, R.string.screen_avatar_creation);
                                                                                            // The insets listener goes on the view with id main,
                                                                                            // looked up from the content now set, with the
                                                                                            // argument 18.
                                                                                            View main = findViewById(R.id.main);
                                                                                            InsetsListener insetsListener = new InsetsListener(18);
                                                                                            ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
                                                                                            int currentIndex = TextAnimator.currentIndex;
                                                                                            Window window = getWindow();
                                                                                            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                                                                                            int color = ContextCompat.getColor(this, R.color.background_color);
                                                                                            // Integer.MIN_VALUE is
                                                                                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
                                                                                            // setStatusBarColor needs before it takes effect.
                                                                                            // Light status bars then draw dark icons on that
                                                                                            // background.
                                                                                            window.addFlags(Integer.MIN_VALUE);
                                                                                            window.setStatusBarColor(color);
                                                                                            View decorView = window.getDecorView();
                                                                                            new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
                                                                                            // Remote config replaces the default params before
                                                                                            // the ad code below reads them.
                                                                                            remoteAiToolsParams = RemoteConfigManager.getInstance().getAiToolsParamControl(this);

                                                                                            ActivityAvatarCreationBinding currentBinding = binding;
                                                                                            // flNative was a required view, so this is null only
                                                                                            // if binding has been cleared.
                                                                                            FrameLayout background = currentBinding != null ? (FrameLayout) currentBinding.flNative : null;
                                                                                            if (background != null) {
                                                                                                String screenName2 = AppHelper.getText(this, R.string.activity_avatar_creation);
                                                                                                FrameLayout frameLayout2 = (FrameLayout) binding.flNative;
                                                                                                Intrinsics.checkNotNull(frameLayout2);
                                                                                                // The bottom-button template is always inflated and
                                                                                                // then dropped unless remote config names the bottom
                                                                                                // position.
                                                                                                ConstraintLayout bottomLayout = ViewFactory.inflateMediumAdTemplate(this, NativeAdTemplates.BOTTOM_BUTTON_BINDER);
                                                                                                // Compared with the const_bottom string resource.
                                                                                                // Any other value, or a missing one, leads to the
                                                                                                // top template.
                                                                                                if (!Intrinsics.areEqual(remoteAiToolsParams.getAvatarNativeButtonAt(), getString(R.string.const_bottom))) {
                                                                                                    bottomLayout = null;
                                                                                                }
                                                                                                ConstraintLayout adLayout;
                                                                                                // Labelled blocks: break resolved keeps the top
                                                                                                // template as adLayout, skipping past the if uses
                                                                                                // the bottom template, and break missing reaches the
                                                                                                // throw for an absent view.
                                                                                                resolved:
                                                                                                {
                                                                                                    if (bottomLayout == null) {
                                                                                                        NativeAdTemplates topButtonBinder = NativeAdTemplates.TOP_BUTTON_BINDER;
                                                                                                        // The top-button template is bound by hand in the
                                                                                                        // same way as the screen layout. templateId tracks
                                                                                                        // each lookup, so a missing view is named in the
                                                                                                        // exception.
                                                                                                        View templateView = getLayoutInflater().inflate(R.layout.gnt_medium_template_btn_top, null, false);
                                                                                                        int templateId;
                                                                                                        missing:
                                                                                                        {
                                                                                                            templateId = R.id.ad_icon;
                                                                                                            // Each view here must exist even when it is not
                                                                                                            // passed on, because a null breaks straight to the
                                                                                                            // throw.
                                                                                                            if ((TextView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_fl_media;
                                                                                                            FrameLayout mediaFrame = (FrameLayout) CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (mediaFrame == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_img_blur_media;
                                                                                                            if ((AppCompatImageView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_img_icon;
                                                                                                            if ((ShapeableImageView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_material_card_view;
                                                                                                            if ((MaterialCardView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_txt_cta;
                                                                                                            if ((TextView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_txt_description;
                                                                                                            if ((TextView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_txt_primary;
                                                                                                            if ((TextView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_vg_adView_main;
                                                                                                            if ((ConstraintLayout) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.adLib_gnt_id_vg_shimmer_main;
                                                                                                            if ((ShimmerFrameLayout) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.cl_all_ad_data;
                                                                                                            if ((ConstraintLayout) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.cl_media;
                                                                                                            if ((ConstraintLayout) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.shimmer_ad_icon;
                                                                                                            View shimmerAdIcon = CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (shimmerAdIcon == null) break missing;
                                                                                                            templateId = R.id.shimmer_all_ad_data;
                                                                                                            if ((ConstraintLayout) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.shimmer_body;
                                                                                                            View shimmerBody = CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (shimmerBody == null) break missing;
                                                                                                            templateId = R.id.shimmer_cta;
                                                                                                            View shimmerCta = CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (shimmerCta == null) break missing;
                                                                                                            templateId = R.id.shimmer_icon;
                                                                                                            if ((ShapeableImageView) CommonUtils.findChildViewById(templateId, templateView) == null) break missing;
                                                                                                            templateId = R.id.shimmer_media;
                                                                                                            View shimmerMedia = CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (shimmerMedia == null) break missing;
                                                                                                            templateId = R.id.shimmer_primary;
                                                                                                            View shimmerPrimary = CommonUtils.findChildViewById(templateId, templateView);
                                                                                                            if (shimmerPrimary == null) break missing;
                                                                                                            // Only seven of the checked views go into
                                                                                                            // KeyboardRowBinding. The top binder receives it,
                                                                                                            // and its root becomes the ad layout.
                                                                                                            topButtonBinder.invoke(new KeyboardRowBinding(adLayout = (ConstraintLayout) templateView,
                                                                                                                    mediaFrame, shimmerAdIcon, shimmerBody, shimmerCta, shimmerMedia, shimmerPrimary));
                                                                                                            Intrinsics.checkNotNullExpressionValue(adLayout, "getRoot(...)");
                                                                                                            break resolved;
                                                                                                        }
                                                                                                        // Names the missing template view by templateId.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(templateView.getResources().getResourceName(templateId)));
                                                                                                    }
                                                                                                    adLayout = bottomLayout;
                                                                                                }
                                                                                                // The native ad goes into flNative with the chosen
                                                                                                // template. The remote getAvatarNativeAtBottom
                                                                                                // value, the ads map name and 144 are passed along.
                                                                                                AdDisplayHelper.showNativeAd(this, screenName2, frameLayout2,
                                                                                                        remoteAiToolsParams.getAvatarNativeAtBottom(), adLayout, AppHelper.getText(this, R.string.ads_map_avatar_creation), 144);
                                                                                            }

                                                                                            // Each launcher is registered only once per
                                                                                            // instance. Registration has to happen before the
                                                                                            // activity is started, and onCreate meets that rule.
                                                                                            if (galleryLauncher == null) {
                                                                                                galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AvatarResultListener(this, 1));
                                                                                            }
                                                                                            if (paywallLauncher == null) {
                                                                                                paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AvatarResultListener(this, 0));
                                                                                            }
                                                                                            ActivityAvatarCreationBinding progressBinding = binding;
                                                                                            ProgressBar bar1 = progressBinding != null ? (ProgressBar) progressBinding.pbProcessing : null;
                                                                                            // A maximum of 100 lets progress values read as
                                                                                            // percentages, matching the percent text.
                                                                                            if (bar1 != null) bar1.setMax(100);
                                                                                            // The current pack is read twice, once for its id
                                                                                            // and once for its name. A null pack leaves both
                                                                                            // null, so startGeneration returns before uploading.
                                                                                            AvatarPackResponse.AvatarPack pack = AppUtilsKt.getCurrentAiAvatar(this);
                                                                                            packId = pack != null ? pack.getId() : null;

                                                                                            AvatarPackResponse.AvatarPack pack1 = AppUtilsKt.getCurrentAiAvatar(this);
                                                                                            packName = pack1 != null ? pack1.getName() : null;

                                                                                            // Without a source path, sourceFile stays null and
                                                                                            // no preview is set.
                                                                                            String sourcePath = getIntent().getStringExtra(AppHelper.getText(this, R.string.source_path));
                                                                                            if (sourcePath != null) {
                                                                                                // CommonUtils.toFile turns the path into the file
                                                                                                // that startGeneration uploads.
                                                                                                sourceFile = CommonUtils.toFile(sourcePath);

                                                                                                ActivityAvatarCreationBinding previewBinding = binding;
                                                                                                if (previewBinding != null) {
                                                                                                    // The decode and the scale are both given 4096
                                                                                                    // limits before display. A null bitmap leaves the
                                                                                                    // preview unchanged.
                                                                                                    Bitmap bitmap = AppHelper.scaleBitmap(AppHelper.decodeBitmap(4096, 4096, sourcePath), 4096);
                                                                                                    if (bitmap != null) {
                                                                                                        previewBinding.ivPreview.setImageBitmap(bitmap);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            ActivityAvatarCreationBinding animBinding = binding;
                                                                                            View animImage = animBinding != null ? animBinding.ivPreview : null;
                                                                                            // The zoom animation is attached to the preview;
                                                                                            // onResume attaches it again.
                                                                                            if (animImage != null) animImage.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_zoom_out_avatar));

                                                                                            // Null when the extra is missing, which selects the
                                                                                            // UploadImageTask path in startGeneration.
                                                                                            specificAvatarId = getIntent().getStringExtra(AppHelper.getText(this, R.string.key_specific_avatar_id));

                                                                                            ActivityAvatarCreationBinding bottomBinding = binding;
                                                                                            ConstraintLayout bottomView = bottomBinding != null ? bottomBinding.clBottomView : null;
                                                                                            // clBottomView is a required view, so this check
                                                                                            // fails only if the binding is missing.
                                                                                            Intrinsics.checkNotNull(bottomView);
                                                                                            // DelayedAction runs on the main thread 700 ms
                                                                                            // later, with the argument 10, this activity and the
                                                                                            // bottom view.
                                                                                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(10, this, bottomView), 700L);

                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required screen view is missing; id then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Shows or hides the no-internet layout. Showing sets the no-internet title and content and
     * hides the Lottie animation. Hiding leaves the animation as it is, for showProgressState to
     * set.
     */
    public final void showErrorState(boolean show) {
        View root;
        ActivityAvatarCreationBinding currentBinding = binding;
        if (currentBinding == null) {
            return;
        }

        LayoutNoDataFoundBinding errorBinding = (LayoutNoDataFoundBinding) currentBinding.layoutNoDataFound;
        if (errorBinding == null) return;

        AppCompatImageView imgFace = (AppCompatImageView) errorBinding.imgFace;
        Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
        // The face image is hidden whichever way show goes.
        ViewExtensions.hide(imgFace);

        if (show) {
            AppCompatTextView errorTitle = (AppCompatTextView) errorBinding.tvTitle;
            errorTitle.setText(AppHelper.getText(this, R.string.no_internet_connection));

            AppCompatTextView errorMessage = (AppCompatTextView) errorBinding.tvContent;
            errorMessage.setText(AppHelper.getText(this, R.string.no_internet_connection_content));

            ConstraintLayout root2 = errorBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            ViewExtensions.show(root2);
            ActivityAvatarCreationBinding lottieBinding = binding;
            if (lottieBinding != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) lottieBinding.animLottie;
                if (lottieAnimationView != null) {
                    ViewExtensions.hide(lottieAnimationView);
                }
            }
        } else {
            root = errorBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.hide(root);
        }
    }

    /**
     * true shows the retry layout and stops progress: the job is cancelled, and the animation,
     * progress area and boost card are hidden. false shows the animation and progress area, hides
     * the retry layout, and shows the boost card only to non-subscribers.
     */
    public final void showProgressState(boolean result) {
        // The error layout is hidden first in both cases, so it does not stay over either state.
        showErrorState(false);
        ActivityAvatarCreationBinding currentBinding = binding;
        if (currentBinding != null) {
            MaterialCardView clBoostNow = (MaterialCardView) currentBinding.clBoostNow;
            ConstraintLayout clRety = (ConstraintLayout) currentBinding.clRety;
            LottieAnimationView animLottie = (LottieAnimationView) currentBinding.animLottie;
            ConstraintLayout clProgress = (ConstraintLayout) currentBinding.clProgress;
            if (result) {
                Job job = generationJob;
                if (job != null) {
                    job.cancel(null);
                }
                generationJob = null;
                Intrinsics.checkNotNullExpressionValue(animLottie, "animLottie");
                ViewExtensions.hide(animLottie);
                Intrinsics.checkNotNullExpressionValue(clRety, "clRety");
                ViewExtensions.show(clRety);
                Intrinsics.checkNotNullExpressionValue(clProgress, "clProgress");
                ViewExtensions.hide(clProgress);
                Intrinsics.checkNotNullExpressionValue(clBoostNow, "clBoostNow");
                ViewExtensions.hide(clBoostNow);
            } else {
                Intrinsics.checkNotNullExpressionValue(animLottie, "animLottie");
                ViewExtensions.show(animLottie);
                Intrinsics.checkNotNullExpressionValue(clRety, "clRety");
                ViewExtensions.hide(clRety);
                Intrinsics.checkNotNullExpressionValue(clProgress, "clProgress");
                ViewExtensions.show(clProgress);
                Intrinsics.checkNotNullExpressionValue(clBoostNow, "clBoostNow");
                ViewExtensions.setVisible(clBoostNow, !AppUtilsKt.isSubscribed(this));
            }
        }
    }

    /**
     * Releases the launchers, the views and the request state, and dismisses a dialog that is
     * still showing so the window does not leak. The generation job is cancelled before it is
     * dropped.
     */
    @Override
    public final void onDestroy() {
        // TextAnimator is static, so its state is reset before the views it may point at are
        // released.
        TextAnimator.reset(null);
        ActivityResultLauncher paywallLauncher1 = paywallLauncher;
        if (paywallLauncher1 != null) {
            // Unregistering removes the callbacks held by the activity's result registry.
            paywallLauncher1.unregister();
        }
        paywallLauncher = null;
        ActivityResultLauncher galleryLauncher1 = galleryLauncher;
        if (galleryLauncher1 != null) {
            galleryLauncher1.unregister();
        }
        galleryLauncher = null;
        // Clearing binding makes the methods that check it return early or skip their view work.
        binding = null;
        // The request state is cleared along with the views, so a later startGeneration call
        // returns at its guard.
        sourceFile = null;
        packId = null;
        packName = null;
        Job job = generationJob;
        if (job != null) {
            // Cancelled here because a GlobalScope job would otherwise outlive this activity.
            job.cancel(null);
        }
        generationJob = null;
        Dialog dialog = loadingDialog;
        // Only a showing dialog is dismissed; in every case the field ends up null.
        if (dialog == null || !dialog.isShowing()) {
            loadingDialog = null;
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;

        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        ActivityAvatarCreationBinding currentBinding = binding;
        View animImage = currentBinding != null ? currentBinding.ivPreview : null;
        // Reattached on each resume, so the zoom runs again when the user comes back to the
        // screen. A freshly loaded animation starts on the view's next drawn frame.
        if (animImage != null) animImage.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_zoom_out_avatar));
    }
}
