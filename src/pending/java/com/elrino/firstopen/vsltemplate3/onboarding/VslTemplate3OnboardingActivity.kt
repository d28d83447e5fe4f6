/*
 * Builds the onboarding pager for the third template. It first checks that the layout holds both
 * the pager and the dots views, then lets the base activity set up content, then binds the dots
 * indicator to the pager. Pages come from the screens of the lazily read OnboardingConfig, one
 * page per screen and in the same order. Native-ad screens get an ad config and a loader, while
 * no-ad screens get neither, and the first native-ad page picks its ad unit from preload state and
 * active variants. When the flow finishes, onComplete marks the template done and passes the
 * intent extras, plus the template's extra value, to the next step of the flow.
 */
package com.elrino.firstopen.vsltemplate3.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.admanager.PreloadAds
import com.selrabex.fotoaikeyboard.ads.NativeAdConfigs
import com.selrabex.fotoaikeyboard.adunit.AdUnitId
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdHighFloor
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.flow.FirstOpenFlow
import com.selrabex.fotoaikeyboard.fragment.NativeAdScreenFragment
import com.selrabex.fotoaikeyboard.fragment.NoAdScreenFragment
import com.selrabex.fotoaikeyboard.nativead.NativeAdConfig
import com.selrabex.fotoaikeyboard.onboarding.OnboardingBaseActivity
import com.selrabex.fotoaikeyboard.page.OnboardingPage
import com.selrabex.fotoaikeyboard.preload.PreloadKeys
import com.selrabex.fotoaikeyboard.provider.ConfigProvider
import com.selrabex.fotoaikeyboard.screen.NativeAdScreen
import com.selrabex.fotoaikeyboard.screen.NoAdScreen
import com.selrabex.fotoaikeyboard.screen.OnboardingConfig
import com.selrabex.fotoaikeyboard.sdk.FirstOpen
import com.selrabex.fotoaikeyboard.template.FirstOpenTemplate
import androidx.core.os.bundleOf
import com.selrabex.fotoaikeyboard.variant.HighFloorVariant
import com.selrabex.fotoaikeyboard.variant.TwoFloorAltVariant
import com.selrabex.fotoaikeyboard.variant.TwoFloorExtraVariant
import com.selrabex.fotoaikeyboard.variant.TwoFloorVariant
import com.selrabex.fotoaikeyboard.variant.Variants
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class VslTemplate3OnboardingActivity : OnboardingBaseActivity(){
    companion object{
        const val ZERO = 0
    }
    @JvmField
    val onboardingConfigLazy = lazy(ConfigProvider(3))
    override fun provideConfig(): FirstOpenTemplate = FirstOpen.manager.getTemplate()
    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The view checks run before the base setup, so a layout without either id fails early
        // with a message naming the missing id.
        onCreateContentInOB()
        super.onCreateContent(savedInstanceState)
        // Binding happens only after super.onCreateContent has run, against the pager returned by
        // viewPager().
        dotsIndicator().Wja3o2vx62(viewPager())
    }
    override fun onComplete() {
        // firebaseAnalytics is nullable, so the event is skipped while it is unset.
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_ob_flow")
        val manager = FirstOpen.manager
        manager.getTemplate().markOnboardingDone()
        (intent.extras ?: Bundle()).apply {
            // Existing extras are kept when present; with none, a fresh Bundle carries only the
            // template's extra value, stored under FirstOpenFlow.extraKey cast to String.
            putString(FirstOpenFlow.extraKey as String, manager.getTemplate().getExtraValue())
        }.also {
            FirstOpenFlow.startNext(this, it)
        }
    }
    override fun createPages(): ArrayList<OnboardingPage> = arrayListOf<OnboardingPage>().apply {
        (onboardingConfigLazy.getValue() as OnboardingConfig).screens.forEachIndexed { position, screen ->
            when (screen) {
                is NativeAdScreen -> {
                    // Only position 0 takes this preload-driven branch; every other native-ad
                    // screen builds its config from its own page key and the screen's ad unit ids.
                    val adConfig = if (position == 0) {
                        // the first page prefers a preloaded high-floor ad and falls back to the all-price one
                        val adHelper = PreloadAds.adHelper
                        // The keys are tried in order and the first one that DxDJysLV5r accepts
                        // wins; for example, if only the _1 and _2 keys pass, the config comes
                        // from the _1 key, and if none pass, floorConfig is null.
                        val floorConfig: NativeAdConfig? = when {
                            adHelper.OooOo().DxDJysLV5r("PRELOAD_KEY_NATIVE_OB1_2FLOOR") ->
                                NativeAdConfigs.fromPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                            adHelper.OooOo().DxDJysLV5r("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") ->
                                NativeAdConfigs.fromPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                            adHelper.OooOo().DxDJysLV5r("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") ->
                                NativeAdConfigs.fromPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                            else -> null
                        }
                        val allPriceConfig = NativeAdConfigs.fromPreloadKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
                        // Starts as the all-price unit and stays that way unless a floor config
                        // exists or a two-floor variant is active.
                        var adUnitId: AdUnitId? = allPriceConfig.adUnitId
                        if (floorConfig != null) {
                            // With HighFloorVariant active, the floor unit and the all-price unit
                            // are paired into one AdUnitIdHighFloor, floor first; both must be
                            // AdUnitIdSingle or the casts throw ClassCastException.
                            adUnitId = if (Variants.active.contains(HighFloorVariant)) {
                                AdUnitIdHighFloor(
                                    (floorConfig.adUnitId as AdUnitIdSingle).id,
                                    (adUnitId as AdUnitIdSingle).id
                                )
                            } else {
                                floorConfig.adUnitId
                            }
                        } else if (Variants.active.contains(TwoFloorVariant) || Variants.active.contains(TwoFloorAltVariant)
                            || Variants.active.contains(TwoFloorExtraVariant)) {
                            // When no floor key passed but a two-floor variant is active, the unit
                            // from the plain 2FLOOR key is still paired with the all-price unit,
                            // even though that key failed the check above.
                            val twoFloorUnit = NativeAdConfigs.fromPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId
                            adUnitId = AdUnitIdHighFloor(
                                (twoFloorUnit as AdUnitIdSingle).id,
                                (adUnitId as AdUnitIdSingle).id
                            )
                        }
                        // Placement and layout follow the floor config when one was found,
                        // otherwise the all-price config.
                        val placement = floorConfig?.placement ?: allPriceConfig.placement
                        val layoutId = if (floorConfig != null) floorConfig.layoutId else allPriceConfig.layoutId
                        val variants = Variants.active
                        // useHighFloor depends only on the active variants, not on whether a floor
                        // config was found; for example, with only HighFloorVariant active and no
                        // floor key passing, the unit is the plain all-price one while
                        // useHighFloor is true.
                        val useHighFloor = variants.contains(TwoFloorVariant) || variants.contains(TwoFloorAltVariant)
                                || variants.contains(TwoFloorExtraVariant) || variants.contains(HighFloorVariant)
                        NativeAdConfig(adUnitId, layoutId, placement, useHighFloor)
                    } else {
                        NativeAdConfigs.forPage(position, PreloadKeys.keyForPage(position), screen.nativeAd.adUnitIds)
                    }
                    val fragment = NativeAdScreenFragment()
                    // The screen object travels to the fragment under "ARG_SCREEN_TYPE", and
                    // bundleOf rejects values of types a Bundle cannot hold with
                    // IllegalArgumentException.
                    fragment.arguments = bundleOf("ARG_SCREEN_TYPE" to screen)
                    val adLoader = createAdLoader(adConfig)
                    // The page keeps the list index as its position, so page order matches the
                    // config's screen order.
                    add(OnboardingPage(fragment, position, adConfig, adLoader))
                }

                is NoAdScreen -> {
                    val fragment = NoAdScreenFragment()
                    fragment.arguments = bundleOf("ARG_SCREEN_TYPE" to screen)
                    // No-ad pages carry neither an ad config nor a loader.
                    add(OnboardingPage(fragment, position, null, null))
                }

                else -> error("No type declare for ${screen.javaClass.simpleName}")
            }
        }
    }

    private fun onCreateContentInOB(){
        // Throws if the inflated layout lacks the pager id; viewPager() and dotsIndicator() rely
        // on these checks having passed.
        if (findViewById<View>(R.id.viewPagerOnboarding) == null) {
            throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml".toString())
        }
        if (findViewById<View>(R.id.indicatorPageOnboarding) == null) {
            throw IllegalArgumentException(("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml").toString())
        }
    }
    override fun layoutRes(): Int {
        // Forces the lazy config on this call, so a config of the wrong type fails here rather
        // than later when pages are built.
        onboardingConfigLazy.getValue() as OnboardingConfig
        return R.layout.activity_onboarding
    }
    override fun viewPager(): ViewPager = findViewById(R.id.viewPagerOnboarding)
    fun dotsIndicator() : DotsIndicator = findViewById(R.id.indicatorPageOnboarding)
}
