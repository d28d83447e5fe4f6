/*
 * Shows the details of one face sticker pack and lets the user send a sticker, create stickers, or
 * reach the paywall. onCreate builds the view holder from the layout, reads the pack id, sticker
 * type, selected sticker id, a JSON sticker model and a premium flag from the intent, then takes
 * one of two paths. If a sticker id and a parsed model are both present, it loads the downloaded
 * files at the model's path; otherwise it fetches the pack from the view model, showing a shimmer,
 * and observes the view model's loading and error LiveData. The paywall goes through an
 * activity-result launcher that is registered in onCreate and unregistered in cleanup. On each
 * window focus gain, onWindowFocusChanged compares the live premium and keyboard-enabled states
 * with the snapshots taken in onCreate to open input settings, show a loading dialog, or log
 * analytics events once.
 */
package com.example.presentation.aiStickers.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiStickers.models.AiUserLimitData;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.example.presentation.aiStickers.models.Sticker;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.fotoaikeyboard.MyApp;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import com.selrabex.fotoaikeyboard.adapters.StickerDetailsAdapter;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeCardHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.facesticker.StickerPackResponseHandler;
import com.selrabex.fotoaikeyboard.facesticker.ShowLoadingDialogTask;
import com.selrabex.fotoaikeyboard.facesticker.StickerDetailsCallbacks;
import com.selrabex.fotoaikeyboard.facesticker.StickerDetailsLambda;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadStateViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadedFilesLoader;
import com.selrabex.fotoaikeyboard.facesticker4.StickerLimitFetcher;
import com.selrabex.fotoaikeyboard.facesticker4.StickerSubPackFetcher;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.viewbinding.viewutil;
import com.selrabex.fotoaikeyboard.views.ViewFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class FaceStickerDetailsActivity extends BaseActivity {
    /**
     * Dismissed by cleanup if it is showing, then set to null.
     */
    public Dialog progressDialog;
    /**
     * Read from the intent in onCreate and may be null; loadStickers passes it through
     * String.valueOf, so a null id reaches the request as the text "null".
     */
    public String packId;
    /**
     * Assigned once in onCreate after every required view is found; the view helpers below do
     * nothing while it is still null.
     */
    public ThemeCardHolder binding;
    public StickerDetailsAdapter imageAdapter;
    /**
     * Counts the retries made through initViews; nothing here resets it, so after three retries
     * later calls do nothing.
     */
    public int retryCount;
    /**
     * Parsed from a JSON intent extra; null when the extra is absent or when parsing throws, which
     * makes hasValidSticker false.
     */
    public FaceStickerDownloadedModel downloadedModel;
    /**
     * Snapshot of the premium state taken in onCreate; it becomes null rather than false when
     * AppHolder.instance is null. onWindowFocusChanged compares it with the live value and updates
     * it after logging.
     */
    public Boolean premiumState = false;
    public PopupWindow popupWindow;
    /**
     * Snapshot of whether the keyboard is enabled, taken in onCreate and updated by
     * onWindowFocusChanged after the switch event is logged; null when AppHolder.instance is null.
     */
    public Boolean keyboardEnabledState = false;
    /**
     * True only when the intent carries the premium-pack extra set to true; a missing extra or a
     * missing intent gives false.
     */
    public boolean isPremiumPack;
    public AvatarShareAdapter resultHandler;
    /**
     * Remote config values; when this is null, the native ad flag resolves to false and the native
     * ad is not requested.
     */
    public RcAiToolsParamControl aiToolsParamControl;
    /**
     * Defaults to -1 when the intent lacks the extra, and becomes null when there is no intent;
     * hasValidSticker treats both values as "no sticker".
     */
    public Integer selectedStickerId = 0;
    /**
     * Registered in onCreate, before the activity starts, as AndroidX requires. cleanup
     * unregisters it and sets it to null, after which openPaywall does nothing.
     */
    public ActivityResultLauncher activityLauncher;
    public static final int DEFAULT_INDEX = 0;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the view model must be first read from one
     * thread only, here the main thread.
     */
    public final Lazy viewModelLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 7));
    /**
     * Set when onWindowFocusChanged opens the input method settings, so that a later focus gain
     * does not open them again; it is cleared together with purchaseHandled.
     */
    public boolean pendingPurchaseCheck;
    /**
     * The loading-dialog branch of onWindowFocusChanged runs only while this is true, and that
     * branch resets it to false.
     */
    public boolean purchaseHandled;
    /**
     * Replaced in onCreate by the intent extra, or by the face-sticker type string when the extra
     * is absent.
     */
    public String stickerType = "face_sticker";

    /**
     * A sticker counts as valid only when the id is neither null nor -1 and the JSON model was
     * parsed; for example, id 0 with a model is valid, while id -1 with a model is not.
     */
    public final boolean hasValidSticker() {
      Integer stickerId = selectedStickerId;
      return stickerId != null && stickerId.intValue() != -1 && downloadedModel != null;
    }

    /**
     * The first call creates the view model through ViewModelFactory; later calls return the same
     * instance.
     */
    public final DownloadStateViewModel getStickerViewModel() {
      return (DownloadStateViewModel) viewModelLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as getStickerViewModel, so base-class code and this activity
        // share one view model.
        return getStickerViewModel();
    }

    // Retries loading the sticker list, at most three times.
    @Override
    public final void initViews() {
        // retryCount goes 0→1, 1→2 and 2→3 across three calls; a fourth call finds 3, which fails
        // the check, so no request is made.
        if (retryCount < 3) {
            retryCount++;
            loadStickers();
        }
    }
  
    /**
     * Chooses the limit to send with the limit request: premium_limit for subscribers and
     * free_limit for everyone else, both read from the global AppGlobals.aiUserLimitData.
     */
    public final void loadPremiumLimit(Function1 callback) {
      int freeLimit;
      DownloadStateViewModel viewModel = getStickerViewModel();
      if (AppUtilsKt.isSubscribed(this)) {
        AiUserLimitData aiUserLimitData = AppGlobals.aiUserLimitData;
        Sticker sticker = aiUserLimitData != null ? aiUserLimitData.getSticker() : null;
        // Missing limit data or a missing sticker entry gives a limit of 0 rather than failing.
        if (sticker == null) {
          freeLimit = 0;
        } else {
          freeLimit = sticker.getPremium_limit();
        }
      } else {
        AiUserLimitData userLimitData = AppGlobals.aiUserLimitData;
        Sticker sticker = userLimitData != null ? userLimitData.getSticker() : null;
        if (sticker == null) {
          freeLimit = 0;
        } else {
          freeLimit = sticker.getFree_limit();
        }
      }
      viewModel.getClass();
      // The request runs through the view model; the chosen limit and the caller's callback go to
      // StickerLimitFetcher.
      viewModel.runRequest(this, new StickerLimitFetcher(viewModel, this, freeLimit, callback));
    }

    /**
     * Shows or hides the shared empty-state layout with the "no data" texts. It uses the same
     * layout as showNetworkError, so whichever of the two runs last decides the text shown.
     */
    public final void showNoDataState(boolean show) {
        ThemeCardHolder themeCardHolder = binding;
        if (themeCardHolder != null) {
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) themeCardHolder.itemListener;
            if (emptyStateBinding != null) {
                if (show) {
                    // showLoading first hides both empty states and the shimmer; the overlay is
                    // then shown again below, so this call must come before the show steps. The
                    // recursion ends because the false branch never calls showLoading.
                    showLoading();
                    // A clickable view consumes touches, so taps on the overlay do not reach the
                    // list underneath; the hide branch turns this off again.
                    emptyStateBinding.getRootLayout().setClickable(true);
                    ConstraintLayout root = emptyStateBinding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.show(root);
                    ConstraintLayout contentLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(contentLayout, "clContinue");
                    ViewUtils.show(contentLayout);
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getStringRes(this, R.string.no_data_found));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getStringRes(this, R.string.no_data_found_content));
                } else {
                    emptyStateBinding.getRootLayout().setClickable(false);
                    ConstraintLayout hiddenRoot = emptyStateBinding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(hiddenRoot, "getRoot(...)");
                    ViewUtils.hide(hiddenRoot);
                }
            }
        }
    }

    /**
     * Same sequence as showNoDataState, but with the network-error texts in the shared empty-state
     * layout.
     */
    public final void showNetworkError(boolean show) {
        ThemeCardHolder themeCardHolder = this.binding;
        if (themeCardHolder != null) {
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) themeCardHolder.itemListener;
            if (emptyStateBinding != null) {
                if (show) {
                    // Clears the shimmer and any earlier empty state before the overlay is shown
                    // again with network texts.
                    showLoading();
                    emptyStateBinding.getRootLayout().setClickable(true);
                    ConstraintLayout root = emptyStateBinding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.show(root);
                    ConstraintLayout contentLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(contentLayout, "clContinue");
                    ViewUtils.show(contentLayout);
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getStringRes(this, R.string.error_network_connection));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getStringRes(this, R.string.no_internet_connection_content));
                } else {
                    // Hides the overlay and then makes it non-clickable; the result matches the
                    // hide branch of showNoDataState, which runs the same two steps in the
                    // opposite order.
                    ConstraintLayout hiddenRoot = emptyStateBinding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(hiddenRoot, "getRoot(...)");
                    ViewUtils.hide(hiddenRoot);
                    emptyStateBinding.getRootLayout().setClickable(false);
                }
            }
        }
    }

    /**
     * Ends the loading phase: it hides both empty states, shows the list, and stops and hides the
     * shimmer. Both empty-state methods call it before showing their overlay.
     */
    public final void showLoading() {
      ThemeCardHolder themeCardHolder = binding;
      if (themeCardHolder != null) {
        showNetworkError(false);
        showNoDataState(false);
        RecyclerView recyclerView = (RecyclerView) themeCardHolder.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvImages");
        ViewUtils.show(recyclerView);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) themeCardHolder.shimmerLayout;
        // The shimmer animation is stopped before the view is hidden, so it does not keep running
        // while out of sight.
        shimmerFrameLayout.stopShimmer();
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
        ViewUtils.hide(shimmerFrameLayout);
      }
    }

    /**
     * Hides the list and starts the shimmer, then asks the view model for the pack's sub-stickers.
     * The view updates only happen once binding exists, but the request is made either way.
     */
    public final void loadStickers() {
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvImages");
            ViewUtils.hide(recyclerView);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
            ViewUtils.show(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
        }
        DownloadStateViewModel viewModel = getStickerViewModel();
        String packIdText = String.valueOf(packId);
        viewModel.getClass();
        // The results come back through the LiveData observed in onCreate;
        // StickerPackResponseHandler handles them there.
        viewModel.runRequest(this, new StickerSubPackFetcher(this, packIdText, viewModel));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is turned on before the content view is set; the insets listener below pads
        // for the system bars.
        EdgeToEdge.enable(this);
        Boolean missingValue = null;
        // Inflated with no parent and not attached; the root is set as the content view once every
        // required child is found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_sticker_details, null, false);
        // i always holds the id being looked up. If any lookup returns null, control drops to the
        // throw at the end, which names that id; for example, a missing rv_images reports the
        // rv_images resource name.
        int i = R.id.clBottomView;
        MaterialDivider clBottomView = (MaterialDivider) viewutil.findChild(R.id.clBottomView, rootView);
        if (clBottomView != null) {
            i = R.id.clCreateSticker;
            MaterialCardView clCreateSticker = (MaterialCardView) viewutil.findChild(R.id.clCreateSticker, rootView);
            if (clCreateSticker != null) {
                i = R.id.constraint_btn_sticker;
                ConstraintLayout constraintBtnSticker = (ConstraintLayout) viewutil.findChild(R.id.constraint_btn_sticker, rootView);
                if (constraintBtnSticker != null) {
                    i = R.id.edit_text;
                    EditText editText = (EditText) viewutil.findChild(R.id.edit_text, rootView);
                    if (editText != null) {
                        i = R.id.fl_native;
                        FrameLayout flNative = (FrameLayout) viewutil.findChild(R.id.fl_native, rootView);
                        if (flNative != null) {
                            i = R.id.includeLayout;
                            View includeLayout = viewutil.findChild(R.id.includeLayout, rootView);
                            if (includeLayout != null) {
                                // The included header is wrapped in its own binding; the back
                                // button and the title text are reached through it later.
                                ThemeItemBinding includeBinding = ThemeItemBinding.bindCard(includeLayout);
                                i = R.id.layoutNoDataFound;
                                View layoutNoDataFound = viewutil.findChild(R.id.layoutNoDataFound, rootView);
                                if (layoutNoDataFound != null) {
                                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(layoutNoDataFound);
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    i = R.id.rv_images;
                                    RecyclerView rvImages = (RecyclerView) viewutil.findChild(R.id.rv_images, rootView);
                                    if (rvImages != null) {
                                        i = R.id.shimmer_effect;
                                        ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) viewutil.findChild(R.id.shimmer_effect, rootView);
                                        if (shimmerEffect != null) {
                                            i = R.id.text_create_sticker;
                                            AppCompatTextView textCreateSticker = (AppCompatTextView) viewutil.findChild(R.id.text_create_sticker, rootView);
                                            if (textCreateSticker != null) {
                                                // From here on binding is non-null, so the null
                                                // checks in later methods pass.
                                                binding = new ThemeCardHolder(constraintLayout, clBottomView, clCreateSticker, constraintBtnSticker, flNative, includeBinding, emptyStateBinding, rvImages, shimmerEffect, textCreateSticker);
                                                setContentView(constraintLayout);
                                                // The view with id main must be present in the
                                                // inflated layout for findViewById to find it here.
                                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(22));
                                                
                                                AnalyticsHelper.init(this);
                                                viewutil.logScreenView(this, R.string.screen_face_sticker_detail);
                                                viewutil.logScreenName(this, R.string.screen_face_sticker_detail);

                                                // The null check keeps the launcher from being
                                                // registered twice; its results go to
                                                // StickerDetailsCallbacks.
                                                if (activityLauncher == null) {
                                                    activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerDetailsCallbacks(this));
                                                }
                                                AppHolder reference = AppHolder.instance;
                                                // A missing AppHolder instance leaves both snapshots
                                                // null instead of false, and onWindowFocusChanged
                                                // compares against these values.
                                                Boolean isPremiumUser = reference != null ? Boolean.valueOf(((MyApp) reference).isPremiumUser()) : null;
                                                premiumState = isPremiumUser;
                                                AppHolder reference2 = AppHolder.instance;
                                                keyboardEnabledState = reference2 != null ? AppNavigator.isKeyboardEnabled((MyApp) reference2) : null;
                                                Object coroutineHelper = AppUtilsKt.dimensionCalculator;
                                                LinkedHashMap preferenceCache = PreferenceStore2.cache;
                                                // Resets the stored AI sticker selection.
                                                String selectedStickerKey = ResourceUtils.getStringRes(this, R.string.pref_key_current_selected_ai_sticker);
                                                // Gson turns null into the JSON text "null", so the
                                                // key is overwritten with that text rather than
                                                // removed.
                                                PreferenceStore2.putString(new Gson().toJson(null), selectedStickerKey);
                                                OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                BooleanHelper.addBackCallback(onBackPressedDispatcher, null, new StickerDetailsLambda(this, 6), 3);
                                                this.aiToolsParamControl = RemoteConfigManager.getInstance().getAiToolsParamControl(this);
                                                Intent intent = getIntent();
                                                String stickerTypeKey = intent != null ? intent.getStringExtra(ResourceUtils.getStringRes(this, R.string.key_sticker_type)) : null;
                                                // Falls back to the face-sticker type string when
                                                // the intent has no sticker type extra.
                                                this.stickerType = stickerTypeKey == null ? ResourceUtils.getStringRes(this, R.string.const_type_face_sticker_for_database) : stickerTypeKey;
                                                Intent intent2 = getIntent();
                                                this.packId = intent2 != null ? intent2.getStringExtra(getString(R.string.key_pack_id)) : null;
                                                Intent intent3 = getIntent();
                                                // getIntExtra supplies -1 when the extra is missing,
                                                // which hasValidSticker treats as no selection.
                                                this.selectedStickerId = intent3 != null ? Integer.valueOf(intent3.getIntExtra(getString(R.string.pref_key_selected_sticker_id_for_redirection), -1)) : null;
                                                try {
                                                    Intent intent4 = getIntent();
                                                    String stickerPackJson = intent4 != null ? intent4.getStringExtra(ResourceUtils.getStringRes(this, R.string.sticker_pack_from_profile)) : null;
                                                    // Malformed JSON throws and the catch sets the model
                                                    // to null, so the activity falls back to fetching
                                                    // the pack over the network.
                                                    this.downloadedModel = stickerPackJson != null ? (FaceStickerDownloadedModel) new Gson().fromJson(stickerPackJson, FaceStickerDownloadedModel.class) : null;
                                                } catch (Exception e) {
                                                    this.downloadedModel = null;
                                                }
                                                Intent intent5 = getIntent();
                                                Boolean premiumPackExtra = intent5 != null ? Boolean.valueOf(intent5.getBooleanExtra(ResourceUtils.getStringRes(this, R.string.isPremiumStickerPack), false)) : null;
                                                this.isPremiumPack = BooleanHelper.isTrue(premiumPackExtra);
                                                
                                                ThemeCardHolder themeCardHolder = this.binding;
                                                if (themeCardHolder != null) {
                                                  // Sets up the main button in three cases. A valid
                                                  // sticker gives "send now", whatever the
                                                  // subscription state. Without one, subscribers get
                                                  // "create stickers" with an arrow icon. For everyone
                                                  // else, the button is dimmed to half opacity and
                                                  // made unclickable while the limit request runs, and
                                                  // ClickCallback receives the binding and this
                                                  // activity.
                                                  boolean validSticker = hasValidSticker();
                                                  AppCompatTextView appCompatTextView = themeCardHolder.titleText;
                                                  if (validSticker) {
                                                    appCompatTextView.setText(ResourceUtils.getStringRes(this, R.string.send_now));
                                                  } else if (AppUtilsKt.isSubscribed(this)) {
                                                    appCompatTextView.setText(ResourceUtils.getStringRes(this, R.string.creare_stickers));
                                                    DeviceInfo.setCompoundDrawable(appCompatTextView, 0, R.drawable.ic_arrow_right, 11);
                                                  } else {
                                                    ConstraintLayout stickerButton = themeCardHolder.contentLayout;
                                                    if (stickerButton != null) {
                                                      stickerButton.setAlpha(0.5f);
                                                    }
                                                    stickerButton.setClickable(false);
                                                    loadPremiumLimit(new ClickCallback(12, themeCardHolder, this));
                                                  }
                                                }
                                                
                                                ThemeCardHolder clickBinding = this.binding;
                                                if (clickBinding != null) {
                                                  AppCompatImageView appCompatImageView = (AppCompatImageView) ((ThemeItemBinding) clickBinding.itemCallback).extraView;
                                                  Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgBack");
                                                  // Clicks are debounced, so quick repeated taps on
                                                  // the back icon do not fire its handler more than
                                                  // once.
                                                  ViewUtils.setDebouncedClick(appCompatImageView, new StickerDetailsLambda(this, 2));
                                                  ConstraintLayout btnSticker = clickBinding.contentLayout;
                                                  Intrinsics.checkNotNullExpressionValue(btnSticker, "constraintBtnSticker");
                                                  // The main sticker button shares this debounced
                                                  // click setup; the text and the enabled state it
                                                  // shows were set just above.
                                                  ViewUtils.setDebouncedClick(btnSticker, new StickerDetailsLambda(this, 3));
                                                  ConstraintLayout continueLayout = (ConstraintLayout) ((EmptyStateBinding) clickBinding.itemListener).contentLayout;
                                                  Intrinsics.checkNotNullExpressionValue(continueLayout, "clContinue");
                                                  // The action inside the empty-state overlay gets its
                                                  // own handler, used when no data or a network error
                                                  // is shown.
                                                  ViewUtils.setDebouncedClick(continueLayout, new StickerDetailsLambda(this, 4));
                                                }
                                                
                                                // Two exclusive load paths. A valid sticker shows
                                                // its name and loads the downloaded files at its
                                                // path; otherwise the pack is fetched from the
                                                // network.
                                                if (hasValidSticker()) {
                                                  ThemeCardHolder titleBinding = this.binding;
                                                  TextView textView = (titleBinding == null || titleBinding.itemCallback == null) ? null : (AppCompatTextView) ((ThemeItemBinding) titleBinding.itemCallback).tabLayout;
                                                  if (textView != null) {
                                                    FaceStickerDownloadedModel faceStickerDownloadedModel = this.downloadedModel;
                                                    // The name comes from the parsed model; a null name
                                                    // clears the title text.
                                                    textView.setText(faceStickerDownloadedModel != null ? faceStickerDownloadedModel.getStickerName() : null);
                                                  }
                                                  DownloadStateViewModel viewModel = getStickerViewModel();
                                                  FaceStickerDownloadedModel pathModel = this.downloadedModel;
                                                  String stickerPath = pathModel != null ? pathModel.getStickerPath() : null;
                                                  StickerDetailsLambda stickerDetailsLambda = new StickerDetailsLambda(this, 5);
                                                  viewModel.getClass();
                                                  ArrayList files = new ArrayList<>();
                                                  // Runs in the view model's coroutine scope, starting
                                                  // from an empty list; the loaded files go to the
                                                  // callback passed in.
                                                  CoroutineLauncher.launch(viewModel, null, null, new DownloadedFilesLoader(stickerPath, files, stickerDetailsLambda, viewModel, null), 3);
                                                } else {
                                                  // The observers are added after the request starts.
                                                  // LiveData hands a new observer its latest value
                                                  // once the activity is active, so a result posted in
                                                  // between is not lost. Both observers stop with this
                                                  // activity's lifecycle.
                                                  loadStickers();
                                                  getStickerViewModel().loadingStateRef.observe(this, new ObserverWrapper(11, new StickerPackResponseHandler(this)));
                                                  getStickerViewModel().errorLive.observe(this, new ObserverWrapper(11, new StickerDetailsLambda(this, 0)));
                                                }

                                                // The back ad and the native ad below are both keyed
                                                // by the face sticker detail screen name.
                                                BackAdHelper.showBackAd(this, R.string.activity_face_sticker_detail);
                                                String screenName = ResourceUtils.getStringRes(this, R.string.activity_face_sticker_detail);
                                                ThemeCardHolder adBinding = this.binding;
                                                // binding was assigned earlier in this method, so
                                                // this check always passes.
                                                Intrinsics.checkNotNull(adBinding);
                                                FrameLayout nativeContainer = (FrameLayout) adBinding.nativeAdContainer;
                                                ConstraintLayout adLayout = ViewFactory.createAdContainer(this, new StickerDetailsLambda(this, 7));
                                                RcAiToolsParamControl rcAiToolsParamControl = this.aiToolsParamControl;
                                                Boolean nativeAtDetails = rcAiToolsParamControl != null ? Boolean.valueOf(rcAiToolsParamControl.getStickerNativeAtDetails()) : missingValue;
                                                // A missing remote config gives null, which isTrue
                                                // maps to false, so the native ad is not shown.
                                                boolean showNative = BooleanHelper.isTrue(nativeAtDetails);
                                                String adsMapKey = ResourceUtils.getStringRes(this, R.string.ads_map_home);
                                                Intrinsics.checkNotNull(nativeContainer);
                                                AdDisplayHelper.showNativeAd(this, screenName, nativeContainer, showNative, adLayout, adsMapKey, 128);
                                                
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
        // Reached only when a required view is missing; the message names the resource id that was
        // last looked up.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens the paywall, tagged as opened from the premium face sticker with screen type 0; its
     * result goes to StickerDetailsCallbacks. Nothing happens after cleanup has cleared the
     * launcher.
     */
    public final void openPaywall() {
      ActivityResultLauncher launcher = activityLauncher;
      if (launcher != null) {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra(ResourceUtils.getStringRes(this, R.string.open_from), ResourceUtils.getStringRes(this, R.string.premium_face_sticker));
        intent.putExtra(getString(R.string.intent_key_for_paywall_screen_type), 0);
        launcher.launch(intent, ContextUtils.getTransitionOptions(this));
      }
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Each focus gain reads the current premium and keyboard state, since both can change while
      // another screen, such as settings or the paywall, is in front.
      if (hasFocus) {
        AppHolder reference = AppHolder.instance;
        Boolean isPremium = reference != null ? Boolean.valueOf(((MyApp) reference).isPremiumUser()) : null;
        AppHolder reference2 = AppHolder.instance;
        Boolean isKeyboardEnabled = reference2 != null ? AppNavigator.isKeyboardEnabled((MyApp) reference2) : null;
        // Intrinsics.areEqual(x, false) holds only for a real false, so a null keyboard state
        // matches neither branch. A premium user whose keyboard is disabled is sent to input
        // method settings once; the flag stops this from repeating on each later focus gain.
        if (!this.pendingPurchaseCheck && BooleanHelper.isTrue(isPremium) && Intrinsics.areEqual(isKeyboardEnabled, (Object) false)) {
          this.pendingPurchaseCheck = true;
          ContextUtils.openInputMethodSettings(this);
        } else if (this.purchaseHandled && BooleanHelper.isTrue(isPremium) && BooleanHelper.isTrue(isKeyboardEnabled)) {
          this.purchaseHandled = false;
          this.pendingPurchaseCheck = false;
          CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowLoadingDialogTask(this, null), 3);
        }
        try {
          // Logs each change once by comparing the snapshots with the live values. If the user was
          // premium with the keyboard off and now both are true, the switch event is logged and
          // keyboardEnabledState is updated. If the user was not premium and now is, the enable
          // event is logged and premiumState is updated.
          if (BooleanHelper.isTrue(this.premiumState) && Intrinsics.areEqual(this.keyboardEnabledState, (Object) false) && BooleanHelper.isTrue(isPremium) && BooleanHelper.isTrue(isKeyboardEnabled)) {
            this.keyboardEnabledState = isKeyboardEnabled;
            AnalyticsTracker.Companion logger = AnalyticsTracker.companion;
            // The first log uses the event name joined to the profile-face-sticker string with an
            // underscore. The second uses the plain event name and puts the same string under
            // tag_from in a Bundle.
            AnalyticsTracker.logFirebaseEvent(logger.getInstance(), ResourceUtils.getStringRes(this, R.string.switch_keyboard_event) + '_' + ResourceUtils.getStringRes(this, R.string.profile_face_sticker), null, true, 2);
            logger.getInstance();
            String eventName = ResourceUtils.getStringRes(this, R.string.switch_keyboard_event);
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getStringRes(this, R.string.tag_from), ResourceUtils.getStringRes(this, R.string.profile_face_sticker));
            AnalyticsTracker.logEvent(bundle, eventName);
          } else if (Intrinsics.areEqual(this.premiumState, (Object) false) && BooleanHelper.isTrue(isPremium)) {
            this.premiumState = isPremium;
            AnalyticsTracker.Companion enableLogger = AnalyticsTracker.companion;
            AnalyticsTracker.logFirebaseEvent(enableLogger.getInstance(), ResourceUtils.getStringRes(this, R.string.enable_keyboard_event) + '_' + ResourceUtils.getStringRes(this, R.string.profile_face_sticker), null, true, 2);
            enableLogger.getInstance();
            String enableEventName = ResourceUtils.getStringRes(this, R.string.enable_keyboard_event);
            Bundle enableBundle = new Bundle();
            enableBundle.putString(ResourceUtils.getStringRes(this, R.string.tag_from), ResourceUtils.getStringRes(this, R.string.profile_face_sticker));
            AnalyticsTracker.logEvent(enableBundle, enableEventName);
          }
        } catch (Exception e) {
          // Failures in logging are printed and not rethrown, so focus handling carries on.
          e.printStackTrace();
        }
      }
    }

    @Override // com.selrabex.fotoaikeyboard.base.BaseActivity
    public final void cleanup() {
        Dialog dialog = this.progressDialog;
        if (BooleanHelper.isTrue(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null)) {
            Dialog dialog2 = this.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        this.progressDialog = null;
        ActivityResultLauncher launcher = this.activityLauncher;
        if (launcher != null) {
            // Unregistering releases the launcher's callback; the field is set to null afterwards
            // so openPaywall becomes a no-op.
            launcher.unregister();
        }
        this.activityLauncher = null;
    }
}
