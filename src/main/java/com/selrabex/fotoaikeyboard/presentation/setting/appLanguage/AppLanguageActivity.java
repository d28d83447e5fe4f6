/*
 * Shows the app-language settings screen and stores the user's chosen language. onCreate inflates
 * the layout and resolves each required view, throwing a NullPointerException that names the first
 * missing ID. On a fresh start it loads a banner or native ad into the banner frame, then wires
 * the back and done buttons and sets the header from an intent flag. It also observes the view
 * model's LiveData and starts a language-list request. saveSelectedLanguage reads the adapter's
 * selected model, writes its code (or a default) to the preference store, and passes the same
 * string to a caller-supplied action.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.appLanguage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcSplashAdManager;
import com.example.basemodule.utils.preference.PreferenceStore;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.appLanguage.AppLanguageHandler;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageListRequest;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageStore;
import com.selrabex.fotoaikeyboard.appLanguage.LaunchAction;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardHeaderBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.onboarding.OnboardingAdListener;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

public final class AppLanguageActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set once in onCreate, after every required view lookup succeeds, and null before then.
     * Everything later in onCreate reads the views through it.
     */
    public PageLayoutBinding binding;
    /**
     * Read only by saveSelectedLanguage. When it is null or has no selected model, the default
     * language string is saved instead.
     */
    public MultiTypeAdapter selectedLanguage;
    public LinearLayoutManager layoutManager;
    /**
     * Assigned in onCreate from PreferenceStoreProvider. If saveSelectedLanguage runs while it is
     * still null, the chosen code is still passed to the callback but is not persisted.
     */
    public PreferenceStore preferenceStore;
    /**
     * Starts as a plain RcSplashAdManager from the constructor and is replaced in onCreate by the
     * remote-config instance before the ad block reads the ad type, enabled flag and collapsible
     * setting from it.
     */
    public RcSplashAdManager adConfig;
    /**
     * True when onCreate receives a saved-state Bundle, meaning the activity is being recreated.
     * The ad block is skipped in that case so a recreated screen does not request another ad.
     */
    public boolean isRestored;
    /**
     * Created on the first getValue() call, either from getViewModel or from onCreate.
     * LazyThreadSafetyMode.NONE skips locking, so the lazy holder must only be touched from one
     * thread, here the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 22));

    /**
     * Gives adConfig a non-null value from construction onward, so reads before onCreate's
     * remote-config assignment do not see null.
     */
    public AppLanguageActivity() {
        this.adConfig = new RcSplashAdManager();
    }

    /**
     * Returns the lazily created LanguageStore as the base type. The first call here or in
     * onCreate creates the instance through ViewModelFactory.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (LanguageStore) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is non-null only when the system recreates the activity, for example
        // after a configuration change. This flag later decides whether the ad request runs.
        this.isRestored = savedInstanceState != null;

        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent and attachToRoot false. The root is cast to
        // ConstraintLayout when the binding is built, and it becomes the content view only after
        // every child lookup succeeds.
        View root = layoutInflater.inflate(R.layout.activity_setting_app_languages, null, false);
        // id is reassigned before each lookup, so if any lookup returns null, the throw at the end
        // of onCreate reports the resource name of exactly that view.
        int id = R.id.constraintTop;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(id, root);

        // The nested checks run in layout order. The first null result drops out of every
        // remaining branch and reaches the throw at the bottom of onCreate, so a layout missing
        // any of these IDs makes the activity fail at creation.
        if (constraintLayout != null) {
            id = R.id.divider;
            View divider = ViewFinder.findView(id, root);

            if (divider != null) {
                id = R.id.fl_banner;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(id, root);

                if (frameLayout != null) {
                    id = R.id.image_button_done;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(id, root);

                    if (appCompatImageView != null) {
                        id = R.id.includeLayoutNoData;
                        // The included empty-state layout is only checked for presence here and is
                        // then wrapped by EmptyStateBinding.bind before it goes into the page
                        // binding.
                        View included = ViewFinder.findView(id, root);

                        if (included != null) {
                            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(included);
                            id = R.id.ivBack;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(id, root);

                            if (appCompatImageView2 != null) {
                                id = R.id.llBottom;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(id, root);

                                if (constraintLayout2 != null) {
                                    id = R.id.rv_language;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, root);

                                    if (recyclerView != null) {
                                        id = R.id.title;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(id, root);

                                        if (appCompatTextView != null) {
                                            // Argument order matters: root, top bar, divider,
                                            // banner frame, done button, empty-state binding, back
                                            // button, bottom bar, list and title. Later code reads
                                            // these back through the fields stateHolder,
                                            // avatarView, ivBack and headerView.
                                            this.binding = new PageLayoutBinding(
                                                    (ConstraintLayout) root,
                                                    constraintLayout,
                                                    divider,
                                                    frameLayout,
                                                    appCompatImageView,
                                                    emptyStateBinding,
                                                    appCompatImageView2,
                                                    constraintLayout2,
                                                    recyclerView,
                                                    appCompatTextView
                                            );

                                            // The content view must be set before the back
                                            // callback, the ad container and the click listeners
                                            // are used. All of them work on views inside this
                                            // root.
                                            setContentView(this.binding.asConstraintLayout());

                                            // The same string resource identifies the screen in
                                            // both logging calls, so the screen-view and the
                                            // screen event carry one name.
                                            ViewFinder.logScreenView(this, R.string.screen_app_lang);
                                            ViewFinder.logScreenEvent(this, R.string.screen_app_lang);

                                            // Through the Kotlin addCallback extension with a null
                                            // lifecycle owner and enabled set to true, the handler
                                            // stays registered on the dispatcher regardless of
                                            // lifecycle state. It intercepts every system back
                                            // press for as long as the activity exists.
                                            OnBackPressedDispatcherKt.addCallback(
                                                    getOnBackPressedDispatcher(),
                                                    null,
                                                    true,
                                                    new AppLanguageHandler(this, 4)
                                            );

                                            // Replaces the constructor default with the manager
                                            // supplied by RemoteConfigManager. This has to happen
                                            // before the ad block below, which reads the
                                            // language-screen ad type, enabled flag and
                                            // collapsible-banner flag from it.
                                            this.adConfig = RemoteConfigManager
                                                    .getInstance()
                                                    .getSplashAdManager(this);

                                            // Obtained here so that saveSelectedLanguage can write
                                            // the language code. Until this runs, that method can
                                            // only forward the code to its callback.
                                            this.preferenceStore =
                                                    PreferenceStoreProvider.getPreferenceStore(this);

                                            // Inflates the native ad template and requests a banner or native ad for this screen
                                            loadAd:
                                            if (!this.isRestored) {
                                                // Only a fresh start reaches this point, because
                                                // isRestored gates it. The banner frame from the
                                                // binding becomes the container that the ad module
                                                // fills.
                                                if (this.binding != null) {
                                                    FrameLayout bannerContainer =
                                                            (FrameLayout) this.binding.stateHolder;

                                                    if (bannerContainer != null) {
                                                        // The screen name comes from a string resource and
                                                        // is passed to the ad module together with the
                                                        // ad-map key read later.
                                                        String screenName = ResourceUtils.getString(
                                                                this,
                                                                R.string.activity_setting_app_language
                                                        );

                                                        // This handler receives the ad-template binding once
                                                        // that template's views are confirmed. It is invoked
                                                        // before the ad request is made.
                                                        AppLanguageHandler inflate =
                                                                new AppLanguageHandler(this, 3);

                                                        LayoutInflater layoutInflater2 = getLayoutInflater();
                                                        // The big native template is inflated without a
                                                        // parent. The ad module receives it later as the
                                                        // layout for a native ad, while bannerContainer is
                                                        // the target frame.
                                                        View adView = layoutInflater2.inflate(R.layout.gnt_big_template_view, null, false);
                                                        // id2 tracks the template lookup the same way id
                                                        // tracks the page lookup. The first missing template
                                                        // view sends control to the throw after this chain,
                                                        // which names that view.
                                                        int id2 = R.id.ad_icon;
                                                        TextView textView = (TextView) ViewFinder.findView(id2, adView);

                                                        // Each template view must exist, even those that are
                                                        // only checked for presence and never stored, such
                                                        // as the ad icon text, blurred media image, icon,
                                                        // description, primary text, main group, shimmer
                                                        // root and ad-data groups. Removing one from the
                                                        // layout makes onCreate throw.
                                                        if (textView != null) {
                                                            id2 = R.id.adLib_gnt_id_fl_media;
                                                            FrameLayout frameLayout2 =
                                                                    (FrameLayout) ViewFinder.findView(id2, adView);

                                                            if (frameLayout2 != null) {
                                                                id2 = R.id.adLib_gnt_id_img_blur_media;
                                                                AppCompatImageView appCompatImageView3 =
                                                                        (AppCompatImageView) ViewFinder.findView(id2, adView);

                                                                if (appCompatImageView3 != null) {
                                                                    id2 = R.id.adLib_gnt_id_img_icon;
                                                                    ShapeableImageView shapeableImageView =
                                                                            (ShapeableImageView) ViewFinder.findView(id2, adView);

                                                                    if (shapeableImageView != null) {
                                                                        id2 = R.id.adLib_gnt_id_txt_cta;
                                                                        TextView textView2 =
                                                                                (TextView) ViewFinder.findView(id2, adView);

                                                                        if (textView2 != null) {
                                                                            id2 = R.id.adLib_gnt_id_txt_description;
                                                                            TextView textView3 =
                                                                                    (TextView) ViewFinder.findView(id2, adView);

                                                                            if (textView3 != null) {
                                                                                id2 = R.id.adLib_gnt_id_txt_primary;
                                                                                TextView textView4 =
                                                                                        (TextView) ViewFinder.findView(id2, adView);

                                                                                if (textView4 != null) {
                                                                                    id2 = R.id.adLib_gnt_id_vg_adView_main;
                                                                                    ConstraintLayout constraintLayout3 =
                                                                                            (ConstraintLayout) ViewFinder.findView(id2, adView);

                                                                                    if (constraintLayout3 != null) {
                                                                                        id2 = R.id.adLib_gnt_id_vg_shimmer_main;
                                                                                        ShimmerFrameLayout shimmerFrameLayout =
                                                                                                (ShimmerFrameLayout) ViewFinder.findView(id2, adView);

                                                                                        if (shimmerFrameLayout != null) {
                                                                                            id2 = R.id.cl_all_ad_data;
                                                                                            ConstraintLayout constraintLayout4 =
                                                                                                    (ConstraintLayout) ViewFinder.findView(id2, adView);

                                                                                            if (constraintLayout4 != null) {
                                                                                                id2 = R.id.cl_media;
                                                                                                ConstraintLayout constraintLayout5 =
                                                                                                        (ConstraintLayout) ViewFinder.findView(id2, adView);

                                                                                                if (constraintLayout5 != null) {
                                                                                                    id2 = R.id.shimmer_ad_icon;
                                                                                                    View shimmerAdIcon =
                                                                                                            ViewFinder.findView(id2, adView);

                                                                                                    if (shimmerAdIcon != null) {
                                                                                                        id2 = R.id.shimmer_all_ad_data;
                                                                                                        ConstraintLayout constraintLayout6 =
                                                                                                                (ConstraintLayout) ViewFinder.findView(id2, adView);

                                                                                                        if (constraintLayout6 != null) {
                                                                                                            id2 = R.id.shimmer_body;
                                                                                                            View shimmerBody =
                                                                                                                    ViewFinder.findView(id2, adView);

                                                                                                            if (shimmerBody != null) {
                                                                                                                id2 = R.id.shimmer_cta;
                                                                                                                View shimmerCta =
                                                                                                                        ViewFinder.findView(id2, adView);

                                                                                                                if (shimmerCta != null) {
                                                                                                                    id2 = R.id.shimmer_icon;
                                                                                                                    ShapeableImageView shimmerIcon =
                                                                                                                            (ShapeableImageView) ViewFinder.findView(id2, adView);

                                                                                                                    if (shimmerIcon != null) {
                                                                                                                        id2 = R.id.shimmer_media;
                                                                                                                        View shimmerMedia =
                                                                                                                                ViewFinder.findView(id2, adView);

                                                                                                                        if (shimmerMedia != null) {
                                                                                                                            id2 = R.id.shimmer_primary;
                                                                                                                            View shimmerPrimary =
                                                                                                                                    ViewFinder.findView(id2, adView);

                                                                                                                            if (shimmerPrimary != null) {
                                                                                                                                // Only the root, media frame, call-to-action text
                                                                                                                                // and the shimmer placeholders are kept in this
                                                                                                                                // binding. The other looked-up views are required
                                                                                                                                // only to exist.
                                                                                                                                KeyboardHeaderBinding binding =
                                                                                                                                        new KeyboardHeaderBinding(
                                                                                                                                                (ConstraintLayout) adView,
                                                                                                                                                frameLayout2,
                                                                                                                                                textView2,
                                                                                                                                                shimmerAdIcon,
                                                                                                                                                shimmerBody,
                                                                                                                                                shimmerCta,
                                                                                                                                                shimmerMedia,
                                                                                                                                                shimmerPrimary
                                                                                                                                        );

                                                                                                                                // The handler sees the template binding before the
                                                                                                                                // ad request, so any setup it does on the template
                                                                                                                                // views is in place when the ad module receives the
                                                                                                                                // root.
                                                                                                                                inflate.invoke(binding);

                                                                                                                                // The Kotlin intrinsic throws a NullPointerException
                                                                                                                                // carrying the given message if the inflated root is
                                                                                                                                // null. This stops the call before it reaches the ad
                                                                                                                                // module.
                                                                                                                                Intrinsics.checkNotNullExpressionValue(adView, "getRoot(...)");

                                                                                                                                String languageScreenAdType =
                                                                                                                                        this.adConfig.getLanguageScreenAdType();

                                                                                                                                boolean languageScreenAdEnabled =
                                                                                                                                        this.adConfig.getLanguageScreenAdEnabled();

                                                                                                                                // This key comes from a separate string resource
                                                                                                                                // from the screen name, so the two values can
                                                                                                                                // differ. The ad module receives both.
                                                                                                                                String adMapKey =
                                                                                                                                        ResourceUtils.getString(this, R.string.ads_map_app_languages);

                                                                                                                                boolean collapsibleBanner =
                                                                                                                                        this.adConfig.getCollapsibleBanner();

                                                                                                                                // The listener holds this activity (passed twice)
                                                                                                                                // and the banner container, plus the selector 2. It
                                                                                                                                // is handed to the ad module as the final argument.
                                                                                                                                OnboardingAdListener listener =
                                                                                                                                        new OnboardingAdListener(
                                                                                                                                                this,
                                                                                                                                                this,
                                                                                                                                                bannerContainer,
                                                                                                                                                2
                                                                                                                                        );

                                                                                                                                // Throws before the ad call if remote config
                                                                                                                                // returned a null ad type, so the ad module is never
                                                                                                                                // called with a null type parameter.
                                                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                                                        languageScreenAdType,
                                                                                                                                        "adType"
                                                                                                                                );

                                                                                                                                // Both the banner container and the native template
                                                                                                                                // root are passed. The remote-config values decide
                                                                                                                                // which kind of ad is shown and whether it is shown
                                                                                                                                // at all; the two false flags, the null and the true
                                                                                                                                // are passed exactly as given.
                                                                                                                                AdModuleController.Companion
                                                                                                                                        .with()
                                                                                                                                        .showBannerOrNativeAdOnBoarding(
                                                                                                                                                this,
                                                                                                                                                screenName,
                                                                                                                                                languageScreenAdType,
                                                                                                                                                collapsibleBanner,
                                                                                                                                                languageScreenAdEnabled,
                                                                                                                                                false,
                                                                                                                                                false,
                                                                                                                                                bannerContainer,
                                                                                                                                                (ConstraintLayout) adView,
                                                                                                                                                null,
                                                                                                                                                adMapKey,
                                                                                                                                                true,
                                                                                                                                                listener
                                                                                                                                        );
                                                                                                                                // Leaves the labelled block after a successful ad
                                                                                                                                // request, skipping the missing-view throw that
                                                                                                                                // follows. The method then continues with click
                                                                                                                                // wiring.
                                                                                                                                break loadAd;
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

                                                        // Reached only when a template lookup returned null.
                                                        // id2 still holds the last ID tried, so the
                                                        // exception names the specific view that is missing
                                                        // from the ad template layout.
                                                        String resourceName = adView.getResources().getResourceName(id2);

                                                        throw new NullPointerException(
                                                                "Missing required view with ID: " + resourceName
                                                        );
                                                    }
                                                }
                                            }

                                            if (this.binding != null) {
                                                // The back icon and the done button each get a
                                                // separate handler instance, built with selectors 1
                                                // and 2. Both are attached through
                                                // ViewUtils.setClickListener.
                                                AppCompatImageView ivBack = ((AppCompatImageView) this.binding.ivBack);
                                                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                                                ViewUtils.setClickListener(ivBack, new AppLanguageHandler(this, 1));

                                                AppCompatImageView imageButtonDone = this.binding.avatarView;
                                                Intrinsics.checkNotNullExpressionValue(imageButtonDone, "imageButtonDone");
                                                ViewUtils.setClickListener(imageButtonDone, new AppLanguageHandler(this, 2));
                                            }

                                            if (this.binding != null) {
                                                // The flag defaults to true when the extra is
                                                // absent. In that case the title is aligned to START
                                                // and the back arrow is shown. An explicit false
                                                // centres the title and hides the arrow.
                                                if (isFromSplashOrSetting()) {
                                                    ((AppCompatTextView) this.binding.headerView)
                                                            .setGravity(GravityCompat.START);

                                                    AppCompatImageView ivBackMain =
                                                            (AppCompatImageView) this.binding.ivBack;

                                                    Intrinsics.checkNotNullExpressionValue(ivBackMain, "ivBack");
                                                    ViewUtils.show(ivBackMain);
                                                } else {
                                                    ((AppCompatTextView) this.binding.headerView)
                                                            .setGravity(Gravity.CENTER);

                                                    AppCompatImageView ivBackMain =
                                                            (AppCompatImageView) this.binding.ivBack;

                                                    Intrinsics.checkNotNullExpressionValue(ivBackMain, "ivBack");
                                                    ViewUtils.hide(ivBackMain);
                                                }
                                            }

                                            // This getValue creates the LanguageStore if
                                            // getViewModel has not been called yet. Later calls
                                            // return the same instance.
                                            LanguageStore languageStore =
                                                    (LanguageStore) this.viewModel.getValue();

                                            if (languageStore != null) {
                                                LiveData stateFlow = languageStore.stateFlow;

                                                if (stateFlow != null) {
                                                    // LiveData.observe with this activity as owner
                                                    // delivers values only while the activity is at
                                                    // least started, and removes the observer on
                                                    // destroy. The handler wrapped in DispatchWrapper
                                                    // therefore never runs after the screen is gone.
                                                    stateFlow.observe(
                                                            this,
                                                            new DispatchWrapper(
                                                                    5,
                                                                    new AppLanguageHandler(this, 0)
                                                            )
                                                    );
                                                }
                                            }

                                            LanguageStore lifecycleScope =
                                                    (LanguageStore) this.viewModel.getValue();

                                            if (lifecycleScope != null) {
                                                // The language-list request is launched after the
                                                // observer is registered. It receives the view model
                                                // and this activity, with the remaining arguments
                                                // passed exactly as shown.
                                                CoroutineLauncher.launch(
                                                        lifecycleScope,
                                                        null,
                                                        null,
                                                        new LanguageListRequest(lifecycleScope, this, null),
                                                        3
                                                );
                                            }

                                            // The back ad is only set up when the intent
                                            // explicitly carries false for the flag. The default
                                            // true skips it.
                                            if (!isFromSplashOrSetting()) {
                                                BackAdHelper.showBackAd(
                                                        this,
                                                        R.string.activity_setting_app_language
                                                );
                                            }

                                            // Returning here after a full setup is what keeps a
                                            // successful onCreate from falling through to the
                                            // missing-view exception below.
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

        // Reached only when a page-layout lookup returned null. id holds the ID last tried, for
        // example rv_language if the list is missing, so the message names that exact resource.
        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * The extra's key is a string resource, not a constant. When the launching intent omits it,
     * getBooleanExtra returns the default true, so the activity behaves as if opened from splash
     * or settings.
     */
    public final boolean isFromSplashOrSetting() {
        return getIntent().getBooleanExtra(
                ResourceUtils.getString(this, R.string.fromSplashOrSetting),
                true
        );
    }

    /**
     * Exactly one branch runs, and each calls onLanguageSelected once after attempting
     * persistence. For example, a selected model with code "fr" stores "fr" and passes "fr". With
     * no adapter or no selection, the default_app_language resource string is stored and passed
     * instead.
     */
    public final void saveSelectedLanguage(LaunchAction onLanguageSelected) {
        String languageCode;
        MultiTypeAdapter adapter = this.selectedLanguage;

        // Both the adapter and its selected model must be non-null to take the selection branch.
        // The cast to AppLanguageModel assumes the adapter's selected model is of that type.
        if ((adapter != null ? (AppLanguageModel) adapter.selectedModel : null) != null) {
            MultiTypeAdapter adapter2 = this.selectedLanguage;
            languageCode = null;

            if (adapter2 != null) {
                AppLanguageModel model =
                        (AppLanguageModel) adapter2.selectedModel;

                if (model != null) {
                    languageCode = model.getLanguageCode();
                }
            }

            // String.valueOf turns a null code from the model into the text "null". That text is
            // what gets stored and passed to the callback in that case.
            languageCode = String.valueOf(languageCode);

            PreferenceStore preferenceStore =
                    this.preferenceStore;

            // Persistence is skipped when onCreate has not yet set the store or the store has no
            // language-code entry, but the callback below still receives the code.
            if (preferenceStore != null) {
                LanguageCode languageCodeRef =
                        preferenceStore.getLanguageCode();

                if (languageCodeRef != null) {
                    languageCodeRef.setValue(languageCode);
                }
            }

            // The callback always gets the same string that was written to the preference, so the
            // stored and applied languages agree.
            onLanguageSelected.invoke(languageCode);
        } else {
            // The fallback comes from a string resource, so the default language can differ per
            // build or resource configuration without code changes.
            String string =
                    ResourceUtils.getString(this, R.string.default_app_language);

            PreferenceStore preferenceStore =
                    this.preferenceStore;

            if (preferenceStore != null) {
                LanguageCode languageCodeRef =
                        preferenceStore.getLanguageCode();

                if (languageCodeRef != null) {
                    languageCodeRef.setValue(string);
                }
            }

            // As in the selection branch, the callback receives exactly the value just written.
            // The action runs even when nothing could be stored.
            onLanguageSelected.invoke(string);
        }
    }
}
