/*
 * Runs the onboarding flow: it checks that the layout has the pager and dots indicator, builds up
 * to four pages chosen by feature flags, and when the flow ends either opens the
 * "after_onboarding" screen or hands off to the main route. createFragments reads the lazily
 * loaded onboarding config by fixed page index, picks a fragment variant and native-ad settings
 * for each page, and wraps each one in an OnboardingPage with a nanoTime id and a callback from
 * createNativeCallback. onCreate runs first-open initialization before super.onCreate and sets the
 * session listener after it.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adunit.AdUnitId
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdPair
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.billing.PurchaseManager
import com.selrabex.fotoaikeyboard.callback.ActivityCallback
import com.selrabex.fotoaikeyboard.config.OnboardingAdFullScreen
import com.selrabex.fotoaikeyboard.config.OnboardingConfig
import com.selrabex.fotoaikeyboard.config.OnboardingContent
import com.selrabex.fotoaikeyboard.firstopen.FirstOpenManager
import com.selrabex.fotoaikeyboard.firstpage.FirstPageBaseFragment
import com.selrabex.fotoaikeyboard.firstpage.FirstPageFloor1Fragment
import com.selrabex.fotoaikeyboard.firstpage.FirstPageFloor2Fragment
import com.selrabex.fotoaikeyboard.firstpage.FirstPageFloorFragment
import com.selrabex.fotoaikeyboard.firstpage.FirstPageFragment
import com.selrabex.fotoaikeyboard.firstpage.FirstPageXmlFragment
import com.selrabex.fotoaikeyboard.flags.FeatureFlagsHolder
import com.selrabex.fotoaikeyboard.flags.FirstPageFlag
import com.selrabex.fotoaikeyboard.flags.FourthPageFlag
import com.selrabex.fotoaikeyboard.flags.FullScreenPageFlag
import com.selrabex.fotoaikeyboard.flags.SecondPageFlag
import com.selrabex.fotoaikeyboard.fourthpage.FourthPageBaseFragment
import com.selrabex.fotoaikeyboard.fourthpage.FourthPageFragment
import com.selrabex.fotoaikeyboard.fourthpage.FourthPageXmlFragment
import com.selrabex.fotoaikeyboard.fullscreen.FullScreenAdFragment
import com.selrabex.fotoaikeyboard.install.FirstInstallHelper
import com.selrabex.fotoaikeyboard.launcher.ScreenLauncher
import com.selrabex.fotoaikeyboard.lfo.LfoNativeConfigs
import com.selrabex.fotoaikeyboard.nativead.NativeAdConfig
import com.selrabex.fotoaikeyboard.nativeconfig.NativeConfigs
import com.selrabex.fotoaikeyboard.navigation.Route
import com.selrabex.fotoaikeyboard.onboarding.BaseOnboardingActivity
import com.selrabex.fotoaikeyboard.pager.OnboardingPage
import com.selrabex.fotoaikeyboard.preload.NativePreloader
import com.selrabex.fotoaikeyboard.provider.ValueProvider
import com.selrabex.fotoaikeyboard.remoteconfig.PaywallTriggerKey
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigs
import com.selrabex.fotoaikeyboard.routes.Routes
import com.selrabex.fotoaikeyboard.secondpage.SecondPageBaseFragment
import com.selrabex.fotoaikeyboard.secondpage.SecondPageFragment
import com.selrabex.fotoaikeyboard.secondpage.SecondPageXmlFragment
import com.selrabex.fotoaikeyboard.session.OnboardingSession
import com.selrabex.fotoaikeyboard.uiconfig.OnboardingUiConfig
import androidx.core.os.bundleOf
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlin.text.StringsKt

class VslTemplate4OnboardingActivity: BaseOnboardingActivity() {

    /**
     * Every use casts the lazy value to OnboardingConfig. Each enabled page reads its own fixed
     * index of pages (0 to 3), so enabling the fourth page needs at least four entries, and a
     * shorter collection fails at that index.
     */
    val onboardingConfig = lazy(ValueProvider(8))

    override fun getLayoutRes(): Int {
        // Make sure the onboarding config is loaded before the layout is used
        onboardingConfig.value as OnboardingConfig
        return R.layout.activity_onboarding
    }

    override fun getNavigation(): Route {
        return Routes.instance.onBoarding()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Both checks run before super.setupViews and throw IllegalArgumentException with the
        // given message when a view is missing, so a layout without these ids fails with a clear
        // reason.
        require(findViewById<View?>(R.id.viewPagerOnboarding) != null) { "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml" }
        require(findViewById<View?>(R.id.indicatorPageOnboarding) != null) { "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml" }
        super.setupViews(savedInstanceState)
        // Passes the pager returned by getPager to the indicator, after base setup has run.
        indicator.Wja3o2vx62(getPager())
    }

    override fun onOnboardingComplete() {
        val analytics = AnalyticsHolder.firebaseAnalytics
        // The safe call logs the completion event only when the analytics holder is non-null; the
        // navigation below runs either way.
        analytics?.HISPj7KHQ7(null, "complete_ob_flow")
        val remoteConfig = RemoteConfigs.config
        // The paywall screen opens only when the remote trigger string passes the helper check
        // against "after_onboarding" and no purchase is recorded; in every other case, including a
        // purchased user, openMain runs.
        if (StringsKt.OooOo00(remoteConfig.getString(PaywallTriggerKey.instance), "after_onboarding", false)
            && !PurchaseManager.getInstance().isPurchased) {
            ScreenLauncher.open(this, "after_onboarding")
        } else {
            openMain()
        }
    }

    override fun createFragments(): ArrayList<OnboardingPage> {
        val fragments = ArrayList<OnboardingPage>()
        val flags = FeatureFlagsHolder.flags
        if (flags.isEnabled(FirstPageFlag.instance)) {
            val config = (onboardingConfig.value as OnboardingConfig).pages[0] as OnboardingContent
            val preloadProvider = NativePreloader.provider
            // Prefer a floor ad that is already preloaded, then one that is still loading
            val nativeFloor2: NativeAdConfig? =
                if (!preloadProvider.OooOo().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isEmpty()) {
                    LfoNativeConfigs.lfo2TwoFloor(null)
                } else if (!preloadProvider.OooOo().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isEmpty()) {
                    LfoNativeConfigs.lfo2TwoFloor1(null)
                } else if (!preloadProvider.OooOo().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isEmpty()) {
                    NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                } else if (!preloadProvider.OooOo().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isEmpty()) {
                    NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                } else if (!preloadProvider.OooOo().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isEmpty()) {
                    NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                } else {
                    val preloader = preloadProvider.OooOo()
                    when {
                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR") ->
                            NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") ->
                            NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") ->
                            NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                        else -> null
                    }
                }
            val nativeAllPrice = NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            // The all-price unit is the default, and it stays the only id when no floor ad is
            // chosen and no two-floor flag is on.
            var adUnitId: AdUnitId? = nativeAllPrice.adUnitId
            if (nativeFloor2 != null) {
                val floorAdUnitId = nativeFloor2.adUnitId
                // With all-price combining on, the pair puts the floor id first and the all-price
                // id second. Both casts throw ClassCastException unless both ids are
                // AdUnitIdSingle.
                adUnitId = if (flags.isAllPriceCombineEnabled()) {
                    AdUnitIdPair(
                        (floorAdUnitId as AdUnitIdSingle).id,
                        (adUnitId as AdUnitIdSingle).id
                    )
                } else floorAdUnitId
            } else if (flags.isTwoFloorEnabled() || flags.isTwoFloorLoopEnabled() || flags.isTwoFloorRetryEnabled()) {
                // There is no preloaded or loading floor ad, but a two-floor mode is on, so the
                // OB1_2FLOOR unit is paired ahead of the all-price unit. For example, with only
                // isTwoFloorRetryEnabled true, adUnitId becomes a pair of those two ids.
                val nativeButtonTop = NativeConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId
                adUnitId = AdUnitIdPair(
                    (nativeButtonTop as AdUnitIdSingle).id,
                    (adUnitId as AdUnitIdSingle).id
                )
            }

            // The preload key and the layout both come from the floor config when one was chosen,
            // and otherwise from the all-price config, so they always describe the same source.
            val preloadNativeIdBulkPage = nativeFloor2?.preloadKey ?: nativeAllPrice.preloadKey
            val layoutId = if (nativeFloor2 != null) nativeFloor2.layoutId else nativeAllPrice.layoutId

            // Any one of the four modes marks the ad as large, even when no floor ad was found.
            val largeNative = (flags.isTwoFloorEnabled() ||
                    flags.isTwoFloorLoopEnabled() ||
                    flags.isTwoFloorRetryEnabled() ||
                    flags.isAllPriceCombineEnabled())

            val nativeLoad = NativeAdConfig(adUnitId, layoutId, preloadNativeIdBulkPage, largeNative)
            // The XML layout check wins over the others. After it, the isPreloaded checks run in
            // the order OB1_2FLOOR, _1, _2, with the plain FirstPageFragment as the fallback.
            // These checks go through OnboardingUiConfig, not the preloader used above.
            val fragment: FirstPageBaseFragment = when {
                OnboardingUiConfig.isXmlLayout() -> {
                    FirstPageXmlFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to config
                        )
                    }
                }

                OnboardingUiConfig.isPreloaded("PRELOAD_KEY_NATIVE_OB1_2FLOOR") -> {
                    FirstPageFloorFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to config
                        )
                    }
                }
                OnboardingUiConfig.isPreloaded("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") -> {
                    FirstPageFloor1Fragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to config
                        )
                    }
                }
                OnboardingUiConfig.isPreloaded("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") -> {
                    FirstPageFloor2Fragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to config
                        )
                    }
                }
                else -> {
                    FirstPageFragment().apply {
                        arguments= bundleOf(
                            "ARG_SCREEN_TYPE" to config
                        )
                    }
                }
            }

            // Each ad-backed page gets a nanoTime value as its id, taken when the page is built.
            val id = System.nanoTime()
            // The callback is built from the same config stored in the page, so both refer to one
            // ad setup.
            val callback = createNativeCallback(nativeLoad)
            fragments.add(
                OnboardingPage(fragment, id, nativeLoad, callback)
            )
        }
        if (flags.isEnabled(SecondPageFlag.instance)) {
            val config = (onboardingConfig.value as OnboardingConfig).pages[1] as OnboardingContent
            val adUnitIds = config.nativeAd.adUnitIds
            // The page index passed here is 1, matching pages[1]. The key comes from the UI config
            // and the unit ids come from this page's own config entry.
            val codeAction = NativeConfigs.forPage(1, OnboardingUiConfig.nativeKeyForPage(1), adUnitIds)
            val fragment: SecondPageBaseFragment = if (OnboardingUiConfig.isXmlLayout()) {
                SecondPageXmlFragment().apply {
                    arguments = bundleOf(
                        "ARG_SCREEN_TYPE" to config
                    )
                }
            } else {
                SecondPageFragment().apply {
                    arguments = bundleOf(
                        "ARG_SCREEN_TYPE" to config
                    )
                }
            }
            val id = System.nanoTime()
            val callback = createNativeCallback(codeAction)
            fragments.add(
                OnboardingPage(fragment, id, codeAction, callback)
            )
        }


        if (flags.isEnabled(FullScreenPageFlag.instance)) {
            // This slot must hold an OnboardingAdFullScreen. Any other type throws
            // ClassCastException.
            val ob2Data = (onboardingConfig.value as OnboardingConfig).pages[2] as OnboardingAdFullScreen
            val fragment =
                FullScreenAdFragment()
                    .apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to ob2Data
                        )
                    }
            // The full-screen page carries id 0L with no native config and no callback, unlike the
            // ad-backed pages.
            fragments.add(
                OnboardingPage(
                    fragment, 0L, null, null
                )
            )
        }

        if (flags.isEnabled(FourthPageFlag.instance)) {
            val config = (onboardingConfig.value as OnboardingConfig).pages[3] as OnboardingContent
            val adUnitIds = config.nativeAd.adUnitIds
            // Same pattern as the second page, using index 3 to match pages[3].
            val codeAction = NativeConfigs.forPage(3, OnboardingUiConfig.nativeKeyForPage(3), adUnitIds)
            val fragment1: FourthPageBaseFragment = if (OnboardingUiConfig.isXmlLayout()) {
                FourthPageXmlFragment().apply {
                    arguments = bundleOf(
                        "ARG_SCREEN_TYPE" to config
                    )
                }
            } else {
                FourthPageFragment().apply {
                    arguments = bundleOf(
                        "ARG_SCREEN_TYPE" to config
                    )
                }
            }
            val id = System.nanoTime()
            val callback = createNativeCallback(codeAction)
            fragments.add(
                OnboardingPage(fragment1, id, codeAction, callback)
            )
        }
        // Pages appear in the order of the flag checks: first, second, full-screen, fourth. The
        // list is empty when no flag is enabled.
        return fragments
    }

    /**
     * Looks the pager up on every call. setupViews has already required that the id exists.
     */
    override fun getPager(): ViewPager = findViewById(R.id.viewPagerOnboarding)

    fun openMain() {
        // The incoming extras are reused when present, so anything the activity was started with
        // is forwarded to the main screen.
        val bundle = intent.extras ?: Bundle()
        val manager = FirstOpenManager.instance
        // The route key comes from the manager and is cast to String. The value is the onboarding
        // route's name, so the main screen can tell where it was opened from.
        bundle.putString(
            manager.routeExtraKey as String,
            Routes.instance.onBoarding().routeName()
        )
        manager.startMain(
            this@VslTemplate4OnboardingActivity,
            bundle
        )
    }

    /**
     * The getter calls findViewById on each access, so it is valid only once the content view is
     * set.
     */
    val indicator: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The || short-circuits, so instance.navigator is read only when the manager reports
        // itself initialized. Setup runs when it is not initialized or has no navigator, and it
        // runs before super.onCreate.
        if (FirstOpenManager.isInitialized.not() || FirstOpenManager.instance.navigator == null) FirstInstallHelper.ensureInitialized(
            this
        )
        super.onCreate(savedInstanceState)
        // The session listener is set after super.onCreate and is replaced every time the activity
        // is created.
        OnboardingSession.listener = ActivityCallback(this, 20)
    }

}
