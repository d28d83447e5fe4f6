/*
 * Shows a generated AI avatar result and lets the user save it or leave, with ads and storage
 * permissions gating the save. onCreate binds the layout into a ThemeListHolder, loads banner,
 * interstitial and rewarded ads, and registers four activity-result launchers. It then decodes
 * face-swap data from the intent, wires the click and back handlers, observes three LiveData
 * streams of AvatarResultViewModel and calls loadAvatarDetails to start the first fetch.
 * requestStoragePermission either goes straight to showRewardedAd or first asks for storage
 * permissions. showExitDialog offers the same save choice from a dialog at the bottom of the
 * screen. onDestroy unregisters the launchers and clears the shared fields, so loadAvatarContent
 * checks binding for null before acting.
 */
package com.example.presentation.aiAvatar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiStickers.models.AiUserLimitData;
import com.example.presentation.aiStickers.models.Avatar;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.helpers.ScreenHelper;
import com.selrabex.fotoaikeyboard.avatar.ActivityResultHandler;
import com.selrabex.fotoaikeyboard.avatar.AvatarLimitHandler;
import com.selrabex.fotoaikeyboard.avatar.AvatarPopupCloseHandler;
import com.selrabex.fotoaikeyboard.avatar.AvatarResultDialogClickHandler;
import com.selrabex.fotoaikeyboard.avatar.AvatarSaveAction;
import com.selrabex.fotoaikeyboard.avatar.AvatarSaveOrExitHandler;
import com.selrabex.fotoaikeyboard.avatar.NoOpAction;
import com.selrabex.fotoaikeyboard.avatar.SaveResultHandler;
import com.selrabex.fotoaikeyboard.avatar2.AvatarDetailsFetch;
import com.selrabex.fotoaikeyboard.avatar2.AvatarLimitCheck;
import com.selrabex.fotoaikeyboard.avatar2.AvatarResultViewModel;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import androidx.core.view.ViewCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.helpers.ViewBindingUtils;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.google.gson.Gson;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.lifecycle.ActivityHelper;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.adapter2.AvatarPresenter;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;
import java.util.WeakHashMap;

public final class AvatarSaveOrExitActivity extends BaseActivity {
    /**
     * Assigned once, to 0, in the static initializer at the end of the class.
     */
    public static final int defaultValue;

    /**
     * Resolved on first use without synchronization (LazyThreadSafetyMode.NONE), so it must only be read from
     * the main thread.
     */
    public final Lazy lazyViewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 5));

    /**
     * Cleared in onDestroy along with the other per-screen state.
     */
    public AvatarPresenter controller;
    /**
     * Built in onCreate from the file path passed as an intent extra. fetchGenerationLimit does
     * nothing while this is null, so no limit request is made without a file. Cleared in
     * onDestroy.
     */
    public File mediaFile;
    /**
     * Copied from faceSwap in onCreate and loaded into the preview image. It stays null when the
     * intent had no usable face-swap data, because the fallback FaceSwap is built from nulls.
     */
    public String fileUrl;

    /**
     * Decoded from JSON in onCreate. Never null after onCreate finishes, because a FaceSwap of
     * three nulls replaces missing or null data. Cleared in onDestroy.
     */
    public AvatarFaceSwapData.FaceSwap faceSwap;

    /**
     * Chooses the wording of the exit dialog. When true, the dialog shows the close icon and the
     * "generate next" texts. When false, it shows the "are you sure" and discard texts.
     */
    public boolean generateNextMode;
    /**
     * Null until onCreate has found every required view, and null again after onDestroy. Every
     * method here that touches views reads this field first and skips the work when it is null.
     */
    public ThemeListHolder binding;

    public AvatarDetailsResponse.Data.Avatars selectedAvatar;
    /**
     * Set in onCreate from AppUtilsKt.getCurrentAiAvatar. Its name becomes the screen title and
     * its id the pack id sent by loadAvatarDetails. Either may be null when no pack is set.
     */
    public AvatarPackResponse.AvatarPack selectedPack;
    /**
     * Starts as a default instance, so anything read before onCreate gets default values. onCreate
     * replaces it with the values from RemoteConfigManager before loading any ad. The flags read
     * here decide whether saving needs a rewarded ad and where the banner is placed.
     */
    public RcAiToolsParamControl aiToolsParams = new RcAiToolsParamControl();
    public NoInternetDialog sessionHolder;
    /**
     * saveLauncher, permissionLauncher, cameraLauncher and galleryLauncher are all registered in
     * onCreate and unregistered and nulled in onDestroy. Each launch checks for null, so a call
     * after onDestroy quietly does nothing.
     */
    public ActivityResultLauncher saveLauncher;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher cameraLauncher;

    /**
     * Created in onCreate. requestStoragePermission reads its activity for the permission check
     * and its permissions array for the request. While it is null, the permission branch neither
     * grants nor launches anything.
     */
    public PermissionChecker permissionHelper;
    public ActivityResultLauncher galleryLauncher;


    /**
     * Static entry point that takes the activity as an explicit parameter.
     */
    public static final void loadAvatarContent(final AvatarSaveOrExitActivity this_) {
        // Runs before the binding check, so it still runs after onDestroy has cleared binding.
        BaseActivity.launchIfAlive(this_);
        if (this_.binding != null) {
            // The paired actions are started only while a binding exists, that is between onCreate
            // and onDestroy.
            TextUtils2.launchPair(new AvatarSaveAction(this_, 7), new AvatarSaveAction(this_, 8));
        }
    }

    /**
     * Builds and shows a dialog offering save or exit. It uses the same lookup-then-throw pattern
     * as onCreate, so a layout missing any of the seven views fails with a NullPointerException
     * that names the first missing ID.
     */
    public static final void showExitDialog(final AvatarSaveOrExitActivity this_) {
        final Dialog dialog = new Dialog(this_);
        // Inflated with no parent, so the root's own size attributes are not applied. The window
        // layout set below decides the dialog's size.
        View view = this_.getLayoutInflater().inflate(R.layout.dialog_exit_from_avatar, null, false);
        // Each lookup records its ID so a missing view can be reported by name
        int missingId = R.id.button_save_container;
        ConstraintLayout buttonSaveContainer = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.button_save_container, view);
        if (buttonSaveContainer != null) {
            missingId = R.id.imgClose;
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.imgClose, view);
            if (imgClose != null) {
                missingId = R.id.ivBg;
                ImageView ivBg = (ImageView) ViewBindingUtils.findChildViewById(R.id.ivBg, view);
                if (ivBg != null) {
                    missingId = R.id.tvContent;
                    TextView tvContent = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tvContent, view);
                    if (tvContent != null) {
                        missingId = R.id.tv_exit;
                        TextView tvExit = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_exit, view);
                        if (tvExit != null) {
                            missingId = R.id.tv_save;
                            AppCompatTextView tvSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_save, view);
                            if (tvSave != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tvTitle, view);
                                if (tvTitle != null) {
                                    // The cast requires the layout root to be a
                                    // RoundCornerConstraintLayout. Any other root type throws
                                    // ClassCastException here.
                                    dialog.setContentView((RoundCornerConstraintLayout) view);

                                    // getWindow can return null, so the sizing is skipped in that
                                    // case and the dialog keeps its default window settings.
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                                        // dialog spans the full width and is only as tall as its
                                        // content.
                                        window.setLayout(-1, -2);
                                        // 80 is Gravity.BOTTOM. The transparent ColorDrawable(0)
                                        // on the next line removes the default window background
                                        // so the rounded root shows its own shape.
                                        window.setGravity(80);
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }

                                    // The close icon is only made visible in generate-next mode.
                                    // In the other mode it keeps whatever visibility the layout
                                    // gives it.
                                    if (this_.generateNextMode) {
                                        ViewUtils.show(imgClose);
                                        tvTitle.setText(ResourceUtils.getString(this_, R.string.generate_next));
                                        tvExit.setText(ResourceUtils.getString(this_, R.string.lose_it));
                                        tvSave.setText(ResourceUtils.getString(this_, R.string.save_continue));
                                        tvContent.setText(ResourceUtils.getString(this_, R.string.generate_next_content));
                                        ivBg.setImageResource(R.drawable.ic_rate_us__);
                                    } else {
                                        tvTitle.setText(ResourceUtils.getString(this_, R.string.are_you_sure));
                                        tvExit.setText(ResourceUtils.getString(this_, R.string.discard));
                                        tvSave.setText(ResourceUtils.getString(this_, R.string.save_phto));
                                        tvContent.setText(ResourceUtils.getString(this_, R.string.exit_content));
                                        ivBg.setImageResource(R.drawable.ic_bg_exit);
                                    }

                                    // Same rule as the save button in onCreate. Only non-premium
                                    // users see the reward-ad icon, and only when
                                    // avatarRewardOnSave is on. For premium users, or when the
                                    // flag is off, tvSave keeps its layout drawable.
                                    if (!AppUtilsKt.isPremium(this_) && this_.aiToolsParams.getAvatarRewardOnSave()) {
                                        DeviceInfo.setCompoundDrawable(tvSave, R.drawable.ic_watch_reward_ad, 0, 14);
                                    }

                                    // Each of the three handlers gets both the dialog and the
                                    // activity, so it can act on the dialog as well as on the
                                    // screen. The whole save container is clickable, not just
                                    // tvSave.
                                    ViewUtils.setSafeClickListener(imgClose, new AvatarPopupCloseHandler(dialog, this_));
                                    ViewUtils.setSafeClickListener(tvExit, new SaveResultHandler(dialog, this_));
                                    ViewUtils.setSafeClickListener(buttonSaveContainer, new AvatarResultDialogClickHandler(dialog, this_));

                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the ID of that first
        // failed lookup, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Same as requestStoragePermission (the result dialog's name). */
    public static void saveOrRequestPermission(AvatarSaveOrExitActivity activity) {
        // Adds no logic of its own; all behaviour lives in requestStoragePermission.
        requestStoragePermission(activity);
    }

    /**
     * Runs the save flow. When MemoryUtils.IS_R_OR_LATER is true, no storage permission is checked
     * and the rewarded ad is shown at once with action 9. Otherwise, if READ and WRITE external
     * storage are both granted, the ad is shown with action 10. If either is missing, the
     * permission request is launched instead, and its result reaches ActivityResultHandler(this,
     * 1) registered in onCreate.
     */
    public static final void requestStoragePermission(final AvatarSaveOrExitActivity this_) {
        if (MemoryUtils.IS_R_OR_LATER) {
            this_.showRewardedAd(new AvatarSaveAction(this_, 9));
        } else {
            PermissionChecker checker = this_.permissionHelper;
            // 0 is PackageManager.PERMISSION_GRANTED, and both permissions must be granted. With
            // no permissionHelper, the expression is a null Boolean rather than false, and
            // BooleanHelper.isTrue decides how that case is treated.
            if (BooleanHelper.isTrue(checker != null
                    ? Boolean.valueOf(ContextCompat.checkSelfPermission((Activity) checker.activity,
                    "android.permission.READ_EXTERNAL_STORAGE") == 0
                    && ContextCompat.checkSelfPermission((Activity) checker.activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE") == 0) : null)) {
                this_.showRewardedAd(new AvatarSaveAction(this_, 10));
            } else {
                // A null permissionHelper here ends the method with no ad and no request.
                PermissionChecker requestChecker = this_.permissionHelper;
                if (requestChecker != null) {
                    ActivityResultLauncher launcher = this_.permissionLauncher;
                    // The flag is set before the system permission dialog opens. It is set even
                    // when permissionLauncher is null and nothing is launched.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    if (launcher != null) {
                        // The permissions array comes from the PermissionChecker, not from the two
                        // names checked above.
                        launcher.launch((String[]) requestChecker.permissions);
                    }
                }

            }
        }
    }

    /**
     * Empty: all view setup happens in onCreate, because the binding has to exist before any view
     * work.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Hands the base class the lazily created AvatarResultViewModel. The first call creates
        // it.
        return this.getViewModel2();
    }

    /**
     * Empty: teardown is done in onDestroy.
     */
    @Override
    public final void cleanup() {
    }

    /**
     * The first call resolves the lazy, and later calls return the same instance. The cast assumes
     * ViewModelFactory(this, 5) produces an AvatarResultViewModel.
     */
    public final AvatarResultViewModel getViewModel2() {
        return (AvatarResultViewModel) this.lazyViewModel.getValue();
    }

    /**
     * Sends a daily-limit check for the current user tier to the view model. The result is
     * expected on dailyLimitData, which onCreate observes through AvatarLimitHandler.
     */
    public final void fetchGenerationLimit() {
        if (this.mediaFile == null) {
            return;
        }

        AvatarResultViewModel viewModel = this.getViewModel2();
        boolean premium = AppUtilsKt.isPremium(this);
        // Stays 0 when AppGlobals holds no limit data or no avatar entry. For example, a premium
        // user whose avatar entry has premium_limit 10 sends 10, a free user sends free_limit, and
        // a user with no loaded limit data sends 0.
        int limit = 0;
        if (premium) {
            AiUserLimitData limitData = AppGlobals.aiUserLimitData;
            if (limitData != null) {
                Avatar avatar = limitData.getAvatar();
                if (avatar != null) {
                    limit = avatar.getPremium_limit();
                }
            }
        } else {
            AiUserLimitData limitData = AppGlobals.aiUserLimitData;
            if (limitData != null) {
                Avatar avatar = limitData.getAvatar();
                if (avatar != null) {
                    limit = avatar.getFree_limit();
                }
            }
        }

        // The request is bound to this activity as well as the view model.
        viewModel.launchRequest(this, new AvatarLimitCheck(viewModel, this, limit));
    }

    /**
     * Switches the button area to its loading state, then asks the view model for the selected
     * pack's avatar details. The result arrives on avatarDetailsData, observed in onCreate.
     */
    public final void loadAvatarDetails() {
        ThemeListHolder currentBinding = this.binding;
        if (currentBinding != null) {
            // buttonContainer is cast to ShimmerFrameLayout, so the binding must hold a shimmer in
            // that slot or the cast fails.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) currentBinding.buttonContainer;
            if (shimmer != null) {
                shimmer.startShimmer();
            }
        }

        // binding is read again before each step, and each step has its own null check, so a step
        // is skipped on its own if binding is gone.
        currentBinding = this.binding;
        if (currentBinding != null) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) currentBinding.buttonContainer;
            if (shimmer != null) {
                ViewUtils.show(shimmer);
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            // The view in the progressBar slot is hidden while the shimmer placeholder shows.
            RecyclerView imagesView = (RecyclerView) currentBinding.progressBar;
            if (imagesView != null) {
                ViewUtils.hide(imagesView);
            }
        }

        AvatarResultViewModel viewModel = this.getViewModel2();
        AvatarPackResponse.AvatarPack pack = this.selectedPack;
        // String.valueOf turns a missing pack into the text "null" rather than a null reference.
        // For example, a pack with id 12 gives "12", and no selected pack gives "null".
        String packId = String.valueOf(pack != null ? pack.getId() : null);
        // Called last, after the shimmer is running, so the loading state is already visible when
        // the request starts.
        viewModel.launchRequest(this, new AvatarDetailsFetch(this, packId, viewModel));
    }

    /**
     * Shows the rewarded ad loaded in onCreate, tagged with this screen's name and the rewarded ad
     * type. avatarRewardOnSave is passed as the enabling flag.
     */
    public final void showRewardedAd(AvatarSaveAction onComplete) {
        // onComplete is passed in two callback positions, with NoOpAction.INSTANCE between them,
        // so the same save action runs from either of those outcomes.
        AdDisplayHelper.showRewarded(this, ResourceUtils.getString(this, R.string.activity_save_or_exit_activity), ResourceUtils.getString(this, R.string.ad_type_rewarded), this.aiToolsParams.getAvatarRewardOnSave(), true, (String) null, onComplete, NoOpAction.INSTANCE, onComplete, 80);
    }

    /**
     * Sets up the whole screen, in a set order. It binds the views, then loads config and ads,
     * then registers launchers, then reads the intent, then wires the handlers, then starts
     * observing, and finally loads data. If any required view is missing, it throws after
     * super.onCreate has already run.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is set before setContentView. The window insets listener added below then
        // supplies the padding.
        ActivityHelper.enableEdgeToEdge(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent because rootLayout itself becomes the content view further down.
        View view = layoutInflater.inflate(R.layout.activity_avatar_save_or_exit, null, false);
        // Each lookup records its ID so a missing view can be reported by name
        int missingId = R.id.anim_logo;
        LottieAnimationView animLogo = (LottieAnimationView) ViewBindingUtils.findChildViewById(R.id.anim_logo, view);
        if (animLogo != null) {
            missingId = R.id.bottomShimmerLayout;
            ShimmerFrameLayout bottomShimmerLayout = (ShimmerFrameLayout) ViewBindingUtils.findChildViewById(R.id.bottomShimmerLayout, view);
            if (bottomShimmerLayout != null) {
                missingId = R.id.btnSave;
                MaterialTextView btnSave = (MaterialTextView) ViewBindingUtils.findChildViewById(R.id.btnSave, view);
                if (btnSave != null) {
                    missingId = R.id.clPreview;
                    ConstraintLayout clPreview = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.clPreview, view);
                    if (clPreview != null) {
                        missingId = R.id.clTryITVIew;
                        ConstraintLayout clTryItView = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.clTryITVIew, view);
                        if (clTryItView != null) {
                            missingId = R.id.constraintTop;
                            CardView constraintTop = (CardView) ViewBindingUtils.findChildViewById(R.id.constraintTop, view);
                            if (constraintTop != null) {
                                missingId = R.id.controller_container;
                                ConstraintLayout controllerContainer = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.controller_container, view);
                                if (controllerContainer != null) {
                                    missingId = R.id.flBanner;
                                    FrameLayout flBanner = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.flBanner, view);
                                    if (flBanner != null) {
                                        missingId = R.id.ivClose;
                                        AppCompatImageView ivClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.ivClose, view);
                                        if (ivClose != null) {
                                            missingId = R.id.iv_preview;
                                            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_preview, view);
                                            if (ivPreview != null) {
                                                missingId = R.id.line1;
                                                AppCompatImageView line1 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.line1, view);
                                                if (line1 != null) {
                                                    missingId = R.id.line2;
                                                    AppCompatImageView line2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.line2, view);
                                                    if (line2 != null) {
                                                        // The inflated root is used as a ConstraintLayout.
                                                        // The cast fails if the layout root is another type.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        missingId = R.id.rv_images;
                                                        RecyclerView rvImages = (RecyclerView) ViewBindingUtils.findChildViewById(R.id.rv_images, view);
                                                        if (rvImages != null) {
                                                            missingId = R.id.temp_01;
                                                            ShapeableImageView temp01 = (ShapeableImageView) ViewBindingUtils.findChildViewById(R.id.temp_01, view);
                                                            if (temp01 != null) {
                                                                missingId = R.id.temp_02;
                                                                ShapeableImageView temp02 = (ShapeableImageView) ViewBindingUtils.findChildViewById(R.id.temp_02, view);
                                                                if (temp02 != null) {
                                                                    missingId = R.id.temp_03;
                                                                    ShapeableImageView temp03 = (ShapeableImageView) ViewBindingUtils.findChildViewById(R.id.temp_03, view);
                                                                    if (temp03 != null) {
                                                                        missingId = R.id.temp_04;
                                                                        ShapeableImageView temp04 = (ShapeableImageView) ViewBindingUtils.findChildViewById(R.id.temp_04, view);
                                                                        if (temp04 != null) {
                                                                            missingId = R.id.temp_05;
                                                                            ShapeableImageView temp05 = (ShapeableImageView) ViewBindingUtils.findChildViewById(R.id.temp_05, view);
                                                                            if (temp05 != null) {
                                                                                missingId = R.id.tvBottomView;
                                                                                AppCompatTextView tvBottomView = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tvBottomView, view);
                                                                                if (tvBottomView != null) {
                                                                                    missingId = R.id.tvTitle;
                                                                                    MaterialTextView tvTitle = (MaterialTextView) ViewBindingUtils.findChildViewById(R.id.tvTitle, view);
                                                                                    if (tvTitle != null) {
                                                                                        missingId = R.id.txtSuggestedAvatar;
                                                                                        MaterialTextView txtSuggestedAvatar = (MaterialTextView) ViewBindingUtils.findChildViewById(R.id.txtSuggestedAvatar, view);
                                                                                        if (txtSuggestedAvatar != null) {
                                                                                            // rootLayout is passed twice, once as the binding
                                                                                            // root and once in a later slot. The field names
                                                                                            // used later (iconOne, pager, avatarContainer,
                                                                                            // labelSix, binding) refer to these views by their
                                                                                            // constructor position.
                                                                                            this.binding = new ThemeListHolder(rootLayout, animLogo, bottomShimmerLayout,
                                                                                                    btnSave, clPreview, clTryItView, constraintTop, controllerContainer,
                                                                                                    flBanner, ivClose, ivPreview, line1, line2,
                                                                                                    rootLayout, rvImages, temp01, temp02, temp03,
                                                                                                    temp04, temp05, tvBottomView, tvTitle, txtSuggestedAvatar);
                                                                                            // setContentView must come before
                                                                                            // findViewById(R.id.main), which searches the
                                                                                            // attached hierarchy and returns null before this
                                                                                            // call.
                                                                                            setContentView(rootLayout);
                                                                                            View mainView = findViewById(R.id.main);
                                                                                            InsetsListener insetsListener = new InsetsListener(20);
                                                                                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

                                                                                            ViewBindingUtils.setupScreen(this, R.string.result_ai_avatar);
                                                                                            AnalyticsHelper.logScreenOpen(this);

                                                                                            // Replaced before any ad loads, because the banner
                                                                                            // position and the interstitial and rewarded flags
                                                                                            // below all read these values.
                                                                                            this.aiToolsParams = RemoteConfigManager.getInstance().getAiToolsParamControl(this);

                                                                                            // Reads the file path from an intent extra whose key
                                                                                            // is a string resource. If no file results,
                                                                                            // mediaFile stays null and fetchGenerationLimit
                                                                                            // becomes a no-op.
                                                                                            this.mediaFile = ViewBindingUtils.fileFromPath(this.getIntent().getStringExtra(ResourceUtils.getString(this, R.string.mFilePath)));

                                                                                            ScreenHelper.setCurrentScreen(this, R.string.activity_avatar_save_or_exit);

                                                                                            // Any exception from the banner setup is caught and
                                                                                            // ignored, so the rest of onCreate still runs
                                                                                            // without a banner.
                                                                                            try {
                                                                                                String screenName = this.getString(R.string.activity_save_or_exit_activity);
                                                                                                ThemeListHolder bannerBinding = this.binding;
                                                                                                FrameLayout bannerLayout = (FrameLayout) bannerBinding.bannerContainer;
                                                                                                boolean bannerAtBottom = this.aiToolsParams.getAvatarBannerAtBottom();
                                                                                                AdDisplayHelper.loadBanner(this, screenName, null, bannerAtBottom, bannerLayout, null, true, null, 684);
                                                                                            } catch (Exception e) {
                                                                                            }

                                                                                            // The interstitial is enabled by
                                                                                            // avatarInterstitialOnLose. The rewarded ad on the
                                                                                            // next line is enabled by avatarRewardOnSave, the
                                                                                            // same flag that showRewardedAd passes when it shows
                                                                                            // it.
                                                                                            AdDisplayHelper.loadInterstitial(this, ResourceUtils.getString(this, R.string.activity_save_or_exit_activity), null, false, this.aiToolsParams.getAvatarInterstitialOnLose(), null, 92);
                                                                                            AdDisplayHelper.loadRewarded(this, ResourceUtils.getString(this, R.string.activity_save_or_exit_activity), ResourceUtils.getString(this, R.string.ad_type_rewarded), this.aiToolsParams.getAvatarRewardOnSave());
                                                                                            // registerForActivityResult must run before the
                                                                                            // activity reaches STARTED, which is why it is done
                                                                                            // here in onCreate. The null checks register each
                                                                                            // launcher at most once per instance, and each gets
                                                                                            // its own ActivityResultHandler mode.
                                                                                            if (this.saveLauncher == null) {
                                                                                                this.saveLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
                                                                                            }

                                                                                            if (this.galleryLauncher == null) {
                                                                                                this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
                                                                                            }

                                                                                            if (this.cameraLauncher == null) {
                                                                                                this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
                                                                                            }

                                                                                            if (this.permissionLauncher == null) {
                                                                                                this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1));
                                                                                            }

                                                                                            // Created after permissionLauncher is registered, so
                                                                                            // requestStoragePermission has both the checker and
                                                                                            // the launcher once onCreate completes.
                                                                                            this.permissionHelper = new PermissionChecker(this);

                                                                                            Intent intent = this.getIntent();
                                                                                            String faceSwapJson;
                                                                                            AvatarFaceSwapData.FaceSwap swap;
                                                                                            // Falls back to an empty FaceSwap in three cases: no
                                                                                            // intent, no extra under the faceSwapData key, or
                                                                                            // Gson returning null for the JSON text. After this,
                                                                                            // faceSwap is never null.
                                                                                            if (intent == null
                                                                                                    || (faceSwapJson = intent.getStringExtra(ResourceUtils.getString(this, R.string.faceSwapData))) == null
                                                                                                    || (swap = (AvatarFaceSwapData.FaceSwap) new Gson().fromJson(faceSwapJson, AvatarFaceSwapData.FaceSwap.class)) == null) {
                                                                                                swap = new AvatarFaceSwapData.FaceSwap(null, null, null);
                                                                                            }

                                                                                            // fileUrl comes from the decoded face-swap data, so
                                                                                            // it may be null when the fallback was used.
                                                                                            this.faceSwap = swap;
                                                                                            this.fileUrl = swap.getFileUrl();
                                                                                            // The pack is loaded before the title is set below,
                                                                                            // because the title reads its name.
                                                                                            this.selectedPack = AppUtilsKt.getCurrentAiAvatar(this);

                                                                                            // Wires the close view, the save button and the logo
                                                                                            // animation, each to its own AvatarSaveOrExitHandler
                                                                                            // mode. Clicks go through setSafeClickListener
                                                                                            // rather than a plain listener.
                                                                                            ThemeListHolder listenerBinding = this.binding;
                                                                                            if (listenerBinding != null) {
                                                                                                AppCompatImageView closeView = listenerBinding.iconOne;
                                                                                                ViewUtils.setSafeClickListener(closeView, new AvatarSaveOrExitHandler(this, 2));
                                                                                                MaterialTextView saveButton = (MaterialTextView) listenerBinding.pager;
                                                                                                ViewUtils.setSafeClickListener(saveButton, new AvatarSaveOrExitHandler(this, 3));
                                                                                                LottieAnimationView logoView = (LottieAnimationView) listenerBinding.avatarContainer;
                                                                                                ViewUtils.setSafeClickListener(logoView, new AvatarSaveOrExitHandler(this, 4));
                                                                                            }

                                                                                            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
                                                                                            // Back presses go to AvatarSaveOrExitHandler mode 5,
                                                                                            // registered with this activity's
                                                                                            // OnBackPressedDispatcher.
                                                                                            BooleanHelper.addCallback(onBackPressedDispatcher, null, new AvatarSaveOrExitHandler(this, 5), 3);
                                                                                            ThemeListHolder resultBinding = this.binding;
                                                                                            if (resultBinding != null) {
                                                                                                // The title shows the pack name. A missing pack
                                                                                                // gives a null text, which leaves the view empty.
                                                                                                TextView titleView = (MaterialTextView) resultBinding.labelSix;
                                                                                                AvatarPackResponse.AvatarPack pack = this.selectedPack;
                                                                                                titleView.setText((CharSequence) (pack != null ? pack.getName() : null));
                                                                                                boolean premium = AppUtilsKt.isPremium(this);
                                                                                                View logoContainer = resultBinding.avatarContainer;
                                                                                                View saveView = resultBinding.pager;
                                                                                                // Premium users get the download icon and no logo
                                                                                                // animation. Non-premium users get the reward-ad
                                                                                                // icon when avatarRewardOnSave is on, or the
                                                                                                // download icon when it is off, and the logo
                                                                                                // animation is shown and started.
                                                                                                if (premium) {
                                                                                                    DeviceInfo.setCompoundDrawable((MaterialTextView) saveView, R.drawable.ic_avatar_download, 0, 14);
                                                                                                    LottieAnimationView animView = (LottieAnimationView) logoContainer;
                                                                                                    ViewUtils.hide(animView);
                                                                                                } else {
                                                                                                    if (this.aiToolsParams.getAvatarRewardOnSave()) {
                                                                                                        DeviceInfo.setCompoundDrawable((MaterialTextView) saveView, R.drawable.ic_watch_reward_ad, 0, 14);
                                                                                                    } else {
                                                                                                        DeviceInfo.setCompoundDrawable((MaterialTextView) saveView, R.drawable.ic_avatar_download, 0, 14);
                                                                                                    }

                                                                                                    LottieAnimationView animView = (LottieAnimationView) logoContainer;
                                                                                                    ViewUtils.show(animView);
                                                                                                    animView.playAnimation();
                                                                                                }

                                                                                                String previewUrl = this.fileUrl;
                                                                                                // Loads fileUrl into the view held in the binding
                                                                                                // slot of ThemeListHolder. A null fileUrl is passed
                                                                                                // through as is.
                                                                                                ImageLoadUtils.loadImage(resultBinding.binding, previewUrl, 4096);
                                                                                            }

                                                                                            // All three observers use this activity as the
                                                                                            // lifecycle owner, so LiveData delivers only while
                                                                                            // the activity is at least STARTED and removes them
                                                                                            // when it is destroyed.
                                                                                            LiveData limitData = this.getViewModel2().dailyLimitData;
                                                                                            AvatarLimitHandler limitHandler = new AvatarLimitHandler(this);
                                                                                            limitData.observe(this, new ObserverWrapper(7, limitHandler));

                                                                                            LiveData detailsData = this.getViewModel2().avatarDetailsData;
                                                                                            AvatarSaveOrExitHandler detailsHandler = new AvatarSaveOrExitHandler(this, 0);
                                                                                            detailsData.observe(this, new ObserverWrapper(7, detailsHandler));

                                                                                            LiveData statusData = this.getViewModel2().statusData;
                                                                                            AvatarSaveOrExitHandler statusHandler = new AvatarSaveOrExitHandler(this, 1);
                                                                                            statusData.observe(this, new ObserverWrapper(7, statusHandler));
                                                                                            // Called after the observers are attached, so the
                                                                                            // details and status results from this first request
                                                                                            // reach their handlers.
                                                                                            this.loadAvatarDetails();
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
        // Reached only when a lookup returned null. missingId names the first view that was not
        // found, and the exception message includes its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Undoes the state built in onCreate. After this, binding and the launchers are null, so later
     * calls to loadAvatarContent, loadAvatarDetails or requestStoragePermission find nothing to
     * act on and skip their work.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each launcher is unregistered before its field is cleared. A null launcher, as when
        // onCreate threw before registering it, is skipped.
        ActivityResultLauncher permissionLauncherLocal = this.permissionLauncher;
        if (permissionLauncherLocal != null) {
            permissionLauncherLocal.unregister();
        }

        ActivityResultLauncher cameraLauncherLocal = this.cameraLauncher;
        if (cameraLauncherLocal != null) {
            cameraLauncherLocal.unregister();
        }

        ActivityResultLauncher saveLauncherLocal = this.saveLauncher;
        if (saveLauncherLocal != null) {
            saveLauncherLocal.unregister();
        }

        ActivityResultLauncher galleryLauncherLocal = this.galleryLauncher;
        if (galleryLauncherLocal != null) {
            galleryLauncherLocal.unregister();
        }

        // The fields are nulled after super.onDestroy, so code that runs afterwards sees the
        // cleared state and takes its null branches.
        this.permissionLauncher = null;
        this.cameraLauncher = null;
        this.saveLauncher = null;
        this.galleryLauncher = null;
        this.controller = null;
        this.fileUrl = null;
        this.mediaFile = null;
        this.selectedPack = null;
        this.faceSwap = null;
        this.binding = null;
    }

    static {
        // Runs once when the class is loaded, before any instance exists.
        defaultValue = 0;
    }
}
