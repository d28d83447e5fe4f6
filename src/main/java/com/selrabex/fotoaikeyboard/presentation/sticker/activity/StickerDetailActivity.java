/*
 * Shows one sticker pack's detail screen: onCreate binds the layout views (failing hard if any is
 * missing), reads the pack id and the recommended flag from the intent, and wires click and
 * back-press handlers. It then observes three LiveData streams of the view model, starts a shimmer
 * placeholder and asks the view model to fetch the pack's details for packId. It also sets up the
 * back ad, a native ad and a preloaded full-screen ad, all gated by the remote-config controller.
 * loadStickerData reads stickerData, which onCreate does not set, and either shows a share dialog
 * and posts a download or defers handler variant 1. cleanup drops the view, dialog and controller
 * references and unregisters the result launcher.
 */
package com.selrabex.fotoaikeyboard.presentation.sticker.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.divider.MaterialDivider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.tree.ScreenUtils;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.view.ViewUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.stickerpreview.PreviewAdapter;
import com.selrabex.fotoaikeyboard.stickerpreview.SimpleStickerHolder;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerDetailResponseHandler;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerDetailResultHandler;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerItemsResponseHandler;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerDetailActionHandler;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerClickHandler;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerSaveResultHandler;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;
import com.selrabex.fotoaikeyboard.stickerloop.StickerUnlockDialog;
import com.selrabex.fotoaikeyboard.stickerloop.StickerShareDialog;
import com.selrabex.fotoaikeyboard.sticker2.StickerDownloadAction;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailsLoader;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;

import java.util.LinkedHashMap;

public final class StickerDetailActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * Same reference as this; it is the context for resource lookups, dialogs and the result
     * handler.
     */
    public final StickerDetailActivity self = this;
    /**
     * No code here assigns it; cleanup only clears it.
     */
    public PreviewAdapter downloadCache;
    public final int columnCount = 4;
    public ThemeDetailsHolder binding;
    /**
     * The view model is built by the factory on the first getValue call and cached afterwards;
     * NONE mode takes no lock, so access has to stay on one thread.
     */
    public final Lazy viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 24));
    /**
     * Read once in onCreate and cleared in cleanup; every read null-checks it before taking a flag
     * or the ad type.
     */
    public RcStickerAdController stickerAdController;
    public boolean isFirstLoad = true;
    public Dialog dialog;
    /**
     * Stays empty when the intent has no pack id extra or the extra is null, and the fetch in
     * onCreate then uses this empty value.
     */
    public String packId = "";
    public ActivityResultLauncher activityResultLauncher;
    public SimpleStickerHolder stickerDownloadState;
    /**
     * Only a non-empty zip in this data lets loadStickerData start a download.
     */
    public ItemStickerDetailsResponse.Data stickerData;
    /**
     * Defaults to false when the extra is absent; it is handed on to the download action.
     */
    public boolean isOpenFromRecommended;
    /**
     * Dialog fields are recreated on each show and cleared in cleanup.
     */
    public StickerPreviewDialog loadingPopup;
    public StickerUnlockDialog downloadPopup;
    public StickerShareDialog adPopup;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the returned view is the unattached
        // layout root that setContentView later installs.
        View view = layoutInflater.inflate(R.layout.activity_sticker_detail, null, false);

        // Look up every view of the layout; the id of the first missing one is reported.
        ThemeDetailsHolder inflated = null;
        // missingId is moved forward before each lookup, so when a lookup fails it still names
        // that view; for example if btnUnlock is found but constraintTop is not, missingId ends as
        // constraintTop and inflated stays null.
        int missingId = R.id.btnUnlock;
        AppCompatTextView btnUnlock = (AppCompatTextView) ScreenUtils.findChildViewById(R.id.btnUnlock, view);
        if (btnUnlock != null) {
            missingId = R.id.constraintTop;
            ConstraintLayout constraintTop = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.constraintTop, view);
            if (constraintTop != null) {
                missingId = R.id.fl_native;
                FrameLayout flNative = (FrameLayout) ScreenUtils.findChildViewById(R.id.fl_native, view);
                if (flNative != null) {
                    missingId = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ScreenUtils.findChildViewById(R.id.ivBack, view);
                    if (ivBack != null) {
                        // The inflated root is itself the ConstraintLayout and is passed to the
                        // holder in two slots.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.mainStickerContainer;
                        ConstraintLayout mainStickerContainer = (ConstraintLayout) ScreenUtils.findChildViewById(R.id.mainStickerContainer, view);
                        if (mainStickerContainer != null) {
                            missingId = R.id.rvRecommendedSticker;
                            RecyclerView rvRecommendedSticker = (RecyclerView) ScreenUtils.findChildViewById(R.id.rvRecommendedSticker, view);
                            if (rvRecommendedSticker != null) {
                                missingId = R.id.rvStickerItem;
                                RecyclerView rvStickerItem = (RecyclerView) ScreenUtils.findChildViewById(R.id.rvStickerItem, view);
                                if (rvStickerItem != null) {
                                    missingId = R.id.shimmer_effect;
                                    ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ScreenUtils.findChildViewById(R.id.shimmer_effect, view);
                                    if (shimmerEffect != null) {
                                        missingId = R.id.textRecommended;
                                        AppCompatTextView textRecommended = (AppCompatTextView) ScreenUtils.findChildViewById(R.id.textRecommended, view);
                                        if (textRecommended != null) {
                                            missingId = R.id.titleText;
                                            AppCompatTextView titleText = (AppCompatTextView) ScreenUtils.findChildViewById(R.id.titleText, view);
                                            if (titleText != null) {
                                                missingId = R.id.top_divider;
                                                MaterialDivider topDivider = (MaterialDivider) ScreenUtils.findChildViewById(R.id.top_divider, view);
                                                if (topDivider != null) {
                                                    // The holder is built only when every lookup in the
                                                    // chain returned a view.
                                                    inflated = new ThemeDetailsHolder(root, btnUnlock, constraintTop, flNative, ivBack, root,
                                                            mainStickerContainer, rvRecommendedSticker, rvStickerItem, shimmerEffect,
                                                            textRecommended, titleText, topDivider);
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
        if (inflated == null) {
            // The id is turned into its resource name so the exception says which view the layout
            // lacks.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        // Content is set only after the holder exists, so later code reads views through binding.
        setContentView(binding.getRoot());

        // Fetched once per creation; the ad setup below reads its flags from this instance.
        stickerAdController = RemoteConfigManager.getInstance().getStickerAdController(this);

        ScreenUtils.logScreen(this, R.string.activity_sticker_detail);
        ScreenUtils.registerScreen(this, R.string.activity_sticker_detail);

        // Extra keys come from string resources, so sender and receiver have to use the same
        // resource keys.
        if (getIntent().hasExtra(ResourceUtils.getString(self, R.string.key_sticker_pack_id))) {
            String id = getIntent().getStringExtra(ResourceUtils.getString(self, R.string.key_sticker_pack_id));
            packId = id != null ? id : "";
        }

        if (getIntent().hasExtra(ResourceUtils.getString(self, R.string.key_is_open_from_recommended))) {
            isOpenFromRecommended = getIntent().getBooleanExtra(ResourceUtils.getString(self, R.string.key_is_open_from_recommended), false);
        }

        ThemeDetailsHolder b = binding;
        if (b != null) {
            AppCompatTextView titleText = b.titleText;
            // One handler type serves all three inputs, told apart by its integer argument: 0 for
            // the title, 1 for the back button, 2 for the system back press.
            ViewUtils.setOnClick(titleText, new StickerClickHandler(this, 0));

            AppCompatImageView backButton = (AppCompatImageView) b.backButton;
            ViewUtils.setOnClick(backButton, new StickerClickHandler(this, 1));
        }

        // Routes system back presses through the dispatcher to handler variant 2.
        BooleanHelper.addCallback(getOnBackPressedDispatcher(), null, new StickerClickHandler(this, 2), 3);

        StickerDetailViewModel viewModel = getStickerViewModel();
        if (viewModel != null) {
            // Each observer is bound to this activity's lifecycle, so it only receives values
            // while the activity is active and is removed when it is destroyed.
            LiveData liveData = viewModel.stickersAlias;
            if (liveData != null) {
                StickerDetailResponseHandler action = new StickerDetailResponseHandler(this);
                liveData.observe(this, new DispatchWrapper(7, action));
            }
        }

        StickerDetailViewModel viewModel2 = getStickerViewModel();
        if (viewModel2 != null) {
            // Second stream: download status goes to StickerItemsResponseHandler.
            LiveData liveData = viewModel2.downloadStatusAlias;
            if (liveData != null) {
                StickerItemsResponseHandler action = new StickerItemsResponseHandler(this);
                liveData.observe(this, new DispatchWrapper(7, action));
            }
        }

        StickerDetailViewModel viewModel3 = getStickerViewModel();
        if (viewModel3 != null) {
            // Third stream: messages go to StickerSaveResultHandler.
            LiveData liveData = viewModel3.messageAlias;
            if (liveData != null) {
                StickerSaveResultHandler action = new StickerSaveResultHandler(this);
                liveData.observe(this, new DispatchWrapper(7, action));
            }
        }

        ThemeDetailsHolder b2 = binding;
        if (b2 != null) {
            // The shimmer is made visible and started before the fetch, so a placeholder shows
            // while details load.
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) b2.optionOne;
            ViewUtils.show(shimmerEffect);
            shimmerEffect.startShimmer();
        }

        StickerDetailViewModel viewModel4 = getStickerViewModel();
        if (viewModel4 != null) {
            String packId = this.packId;
            // All three observers are already attached when the fetch starts, and the loader gets
            // the pack id read above.
            viewModel4.fetchWithRetry(this, new StickerDetailsLoader(this, packId, viewModel4, null));
        }

        BackAdHelper.showBackAd(this, R.string.activity_sticker_detail);

        ThemeDetailsHolder b3 = binding;
        // The native ad layout is created here and handed to the ad helper below.
        ConstraintLayout nativeContainer = ViewFactory.createNativeLayout(
                this,
                NullCheckLambda.NULL_CHECK_3
        );

        // The native ad goes into the holder's pageLayout; when binding is null the container
        // passed is null, and when the controller is null the enabled flag passed to orFalse is
        // null.
        AdDisplayHelper.showOnBoardingNativeAd2(
                this,
                ResourceUtils.getString(self, R.string.activity_sticker_detail),
                b3 != null ? (FrameLayout) b3.pageLayout : null,
                BooleanHelper.orFalse(stickerAdController != null ? stickerAdController.getEnabledStickerDetailNative() : null),
                nativeContainer,
                ResourceUtils.getString(self, R.string.ads_map_sticker),
                false,
                new TaggedAdListener(this, 3),
                400
        );

        // When the controller is null, String.valueOf turns the null ad type into the text "null".
        AdDisplayHelper.preloadFullScreenAd(ResourceUtils.getString(self, R.string.activity_sticker_detail), this, String.valueOf(stickerAdController != null ? stickerAdController.getStickerAdType() : null), ResourceUtils.getString(self, R.string.ads_map_theme_and_sticker_ad_type), BooleanHelper.orFalse(stickerAdController != null ? stickerAdController.getEnabledStickerFullScreenAd() : null));

        // androidx requires registering before the activity is started, hence onCreate; the null
        // check stops a second registration while a launcher is still held.
        if (activityResultLauncher == null) {
            activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerDetailResultHandler(self));
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The base class gets the same lazily created instance as getStickerViewModel.
        return getStickerViewModel();
    }

    public final StickerDetailViewModel getStickerViewModel() {
        // The first call triggers creation through the factory; later calls return the cached view
        // model.
        return (StickerDetailViewModel) viewModel.getValue();
    }


    public final void loadStickerData() {
        // A null stickerData, a null zip or an empty zip all take the else branch.
        if (StringUtils.isNotEmpty(stickerData != null ? stickerData.getStickerZip() : null)) {
            LinkedHashMap map = PreferenceStore2.cache;
            // Stores true under the profile-sticker-updated key before the download starts.
            PreferenceStore2.write(true, getString(R.string.pref_key_profile_sticker_updated));

            // A new dialog is built on every call, with handler variant 0 and the native-ad flag
            // from the controller.
            adPopup = new StickerShareDialog(self, BooleanHelper.orFalse(stickerAdController != null ? stickerAdController.getEnabledStickerDownloadPopupNativeAd() : null), new StickerDetailActionHandler(this, 0));
            // A freshly constructed dialog is not yet showing, so this path shows it.
            if (!adPopup.isShowing()) {
                Dialog dialog = adPopup;
                if (dialog != null) {
                    dialog.show();
                }
            }

            StickerDetailViewModel viewModel = getStickerViewModel();
            if (viewModel != null) {
                // The download action runs on the main thread with the current data, the view
                // model and the recommended flag.
                ThemeDownloadHelper.postToMainThread(new StickerDownloadAction(self, stickerData, viewModel, isOpenFromRecommended));
            }


        } else {
            // With no zip available, handler variant 1 is deferred on the main thread instead of showing
            // the download dialog.
            ThemeDownloadHelper.deferOnMainThread(new StickerDetailActionHandler(this, 1));
        }
    }

    /**
     * Static, so it takes the activity explicitly; the dialog gets handler variants 4 and 5 as its
     * two actions.
     */
    public static final void showDownloadPopup(StickerDetailActivity stickerDetailActivity) {
        stickerDetailActivity.downloadPopup = new StickerUnlockDialog(stickerDetailActivity, BooleanHelper.orFalse(stickerDetailActivity.stickerAdController != null ? stickerDetailActivity.stickerAdController.getEnabledStickerDownloadPopupNativeAd() : null), new StickerDetailActionHandler(stickerDetailActivity, 4), new StickerDetailActionHandler(stickerDetailActivity, 5));
        // As with adPopup, the newly built dialog is not showing yet, so it is shown here.
        if (!stickerDetailActivity.downloadPopup.isShowing()) {
            Dialog dialog = stickerDetailActivity.downloadPopup;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public final void cleanup() {
        // References to the adapter, dialogs, controller and views are dropped so they do not
        // outlive the screen.
        this.downloadCache = null;
        this.loadingPopup = null;
        this.downloadPopup = null;
        this.adPopup = null;
        ActivityResultLauncher activityLauncher = this.activityResultLauncher;
        if (activityLauncher != null) {
            // The launcher is unregistered before the field is cleared; with the field null,
            // onCreate's guard allows a fresh registration.
            activityLauncher.unregister();
        }
        this.activityResultLauncher = null;
        this.stickerAdController = null;
        this.binding = null;
        this.dialog = null;
    }
}
