/*
 * Builds the onboarding keyboard-language screen. onCreate inflates the layout and looks up each
 * required child view in a fixed order. Only when every lookup succeeds does it build the binding,
 * show a native ad when the remote-config flag allows it, and wire the back and click handlers. It
 * then observes the language view model's state LiveData and starts a coroutine on ioScope that
 * loads the languages. onRestart runs the same load again, and cleanup drops the binding, which is
 * why later binding accesses are null-checked.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcSplashAdManager;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.views.ViewFactory;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import androidx.lifecycle.LiveData;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.onboarding.LoadLanguagesCoroutine;
import com.selrabex.fotoaikeyboard.onboarding.OnboardingAdListener;
import com.selrabex.fotoaikeyboard.onboarding.OnboardingLanguageClickHandler;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;

import java.util.ArrayList;

/**
 * Activity for selecting keyboard language during onboarding.
 * Shows ads and handles language selection.
 */
public final class OnBoardingKeyboardLanguageActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate only after every required child view is found, and set back to null in
     * cleanup.
     */
    public PageLayoutBinding binding;
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no locking; it must be first resolved on
     * the main thread, through getLanguageViewModel.
     */
    public final Lazy languageViewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 17));
    /**
     * Holds a default instance so the field is never null before onCreate replaces it with the one
     * from RemoteConfigManager.
     */
    public RcSplashAdManager remoteConfig = new RcSplashAdManager();

    public ArrayList selectedLanguages = new ArrayList<>();

    /**
     * Left empty; all view setup happens in onCreate.
     */
    @Override
    public final void initViews() {

    }



    /**
     * Lookups run as a chain of nested null checks, so a missing view skips all setup and falls
     * through to the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the view gets its parent only through
        // setContentView below.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_on_boarding_keyboard_language, null, false);
        // id always holds the view being looked up right now, so on failure it names the missing
        // view. For example, if clNext is absent, id is R.id.clNext when control reaches the
        // throw.
        int id = R.id.appCompatTextView6;
        AppCompatTextView titleText = (AppCompatTextView) ViewLookup.findChildViewById(R.id.appCompatTextView6, view);
        if (titleText != null) {
            id = R.id.clEnableKeyboardOnBoardingBanner;
            AppCompatImageView bannerImage = (AppCompatImageView) ViewLookup.findChildViewById(
                    R.id.clEnableKeyboardOnBoardingBanner, view);
            if (bannerImage != null) {
                id = R.id.clNext;
                ConstraintLayout nextLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.clNext, view);
                if (nextLayout != null) {
                    id = R.id.clTop;
                    ConstraintLayout topLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.clTop, view);
                    if (topLayout != null) {
                        id = R.id.flNative;
                        FrameLayout nativeContainer = (FrameLayout) ViewLookup.findChildViewById(R.id.flNative, view);
                        if (nativeContainer != null) {
                            id = R.id.ivClose;
                            AppCompatImageView closeImage = (AppCompatImageView) ViewLookup.findChildViewById(
                                    R.id.ivClose, view);
                            if (closeImage != null) {
                                // The inflated root itself is the ConstraintLayout and is passed
                                // to the binding twice, as its root and as a second layout
                                // argument.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.rvLang;
                                RecyclerView languageList = (RecyclerView) ViewLookup.findChildViewById(R.id.rvLang, view);
                                if (languageList != null) {
                                    id = R.id.tvDiscEnableKeyboardOnBoarding;
                                    AppCompatTextView descriptionText = (AppCompatTextView) ViewLookup.findChildViewById(
                                            R.id.tvDiscEnableKeyboardOnBoarding, view);
                                    if (descriptionText != null) {
                                        binding = new PageLayoutBinding(rootLayout, titleText, bannerImage, nextLayout,
                                                topLayout, nativeContainer, closeImage, rootLayout, languageList,
                                                descriptionText);
                                        setContentView(binding.getRoot());
                                        ViewLookup.setScreenTitle(this, R.string.screen_onboarding_keyboard_language);
                                        ViewLookup.setScreenName(this, R.string.screen_onboarding_keyboard_language);
                                        // Replaces the default instance, so the ad flag read below
                                        // comes from the remote-config manager.
                                        remoteConfig = RemoteConfigManager.getInstance().getSplashAdManager(this);
                                        PageLayoutBinding pageLayoutBinding = binding;
                                        // stateHolder is the container the native ad is placed
                                        // into; the ad is skipped when it is null.
                                        if (pageLayoutBinding != null && pageLayoutBinding.stateHolder != null) {
                                            FrameLayout flNative = (FrameLayout) pageLayoutBinding.stateHolder;
                                            String adName = ResourceUtils.getString(this,
                                                    R.string.onboarding_keyboard_lang_act);
                                            ConstraintLayout adHost = ViewFactory.createAdHost(this,
                                                    new OnboardingLanguageClickHandler(this, 4));
                                            // The remote-config flag is passed as the enable
                                            // argument, so the helper receives both the container
                                            // and whether the ad is on for this screen.
                                            AdDisplayHelper.showOnBoardingNativeAd2(
                                                    this,
                                                    adName,
                                                    flNative,
                                                    remoteConfig.getEnableNativeAtKeyboardLanguageOb(),
                                                    adHost,
                                                    ResourceUtils.getString(this,
                                                            R.string.ads_map_onboarding_keyboard_language),
                                                    true,
                                                    new OnboardingAdListener(this, this, flNative, 1),
                                                    128);
                                        }

                                        if (binding != null && binding.avatarView != null) {
                                            binding.avatarView.setImageResource(R.drawable.onboard_keyboard_lang_banner);
                                        }

                                        // A null lifecycle owner adds the callback without
                                        // lifecycle binding, and true registers it as enabled.
                                        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true,
                                                new OnboardingLanguageClickHandler(this, 1));
                                        if (binding != null && binding.sideView != null) {
                                            // The OnboardingLanguageClickHandler instances are
                                            // told apart only by the integer passed with this;
                                            // here the next layout and the close icon get separate
                                            // handler variants.
                                            ViewUtils.setDebouncedClick((ConstraintLayout) binding.sideView,
                                                    new OnboardingLanguageClickHandler(this, 2));
                                        }
                                        if (binding != null && binding.closeView != null) {
                                            ViewUtils.setDebouncedClick((AppCompatImageView) binding.closeView,
                                                    new OnboardingLanguageClickHandler(this, 3));
                                        }
                                        // Observed with the activity as lifecycle owner, so
                                        // updates arrive only while it is active and stop once it
                                        // is destroyed.
                                        LiveData languagesLiveData = getLanguageViewModel().stateLiveData;
                                        OnboardingLanguageClickHandler handler = new OnboardingLanguageClickHandler(this, 0);
                                        languagesLiveData.observe(this, new DispatchWrapper(1, handler));
                                        // Languages load on ioScope, off the main thread; results
                                        // reach the UI through the LiveData observed above.
                                        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                                                new LoadLanguagesCoroutine(this, this, null), 3);
                                        // Returning here is the only path that avoids the
                                        // exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call builds the view model through the factory; later calls return the same
     * instance.
     */
    public final LanguageViewModel getLanguageViewModel() {
        return (LanguageViewModel) languageViewModel.getValue();
    }

    /**
     * Each restart after the activity was stopped launches the same language load as onCreate
     * again.
     */
    @Override
    public final void onRestart() {
        super.onRestart();

        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                new LoadLanguagesCoroutine(this, this, null), 3);

    }

    /**
     * After this the binding is null, which the null checks in onCreate guard against.
     */
    @Override
    public final void cleanup() {
        binding = null;
    }

    /**
     * Hands the base class the same lazily created LanguageViewModel.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getLanguageViewModel();
    }
}
