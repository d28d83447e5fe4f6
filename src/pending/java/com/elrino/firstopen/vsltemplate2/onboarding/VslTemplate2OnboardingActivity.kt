/*
 * Builds the onboarding pager from the screens in the SDK's onboarding config, then hands off to
 * the next screen when onboarding ends. getLayoutId picks the layout and triggers the lazy config.
 * initView checks that the pager and indicator views exist and then binds the indicator.
 * createPages turns each configured screen into a page. onOnboardingFinished reports completion
 * and forwards the tracking id.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adconfig.NativeAdConfigs
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.base.BaseOnboardingActivity
import androidx.core.os.bundleOf
import com.selrabex.fotoaikeyboard.core.OnboardingTracker
import com.selrabex.fotoaikeyboard.fragment.NativeOnboardingFragment
import com.selrabex.fotoaikeyboard.fragment.PlainOnboardingFragment
import com.selrabex.fotoaikeyboard.pager.OnboardingPage
import com.selrabex.fotoaikeyboard.placement.NativeAdPositions
import com.selrabex.fotoaikeyboard.screen.NativeOnboardingScreen
import com.selrabex.fotoaikeyboard.screen.OnboardingConfig
import com.selrabex.fotoaikeyboard.screen.PlainOnboardingScreen
import com.selrabex.fotoaikeyboard.sdk.FirstOpenSdk
import com.selrabex.fotoaikeyboard.tracking.OnboardingTracking
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class VslTemplate2OnboardingActivity : BaseOnboardingActivity() {
    /**
     * Lazy, so the config is read from FirstOpenSdk once and then reused by createPages.
     */
    private val screenConfig: OnboardingConfig by lazy {
        FirstOpenSdk.config.onboardingConfig
    }

    /**
     * Looked up with findViewById on every access, not cached.
     */
    override val viewPager: ViewPager
        get() = findViewById(R.id.viewPagerOnboarding)

    val indicatorView: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)

    override val analytics: OnboardingTracker
        get() = OnboardingTracking.trackerProvider.tracker

    override fun getLayoutId(): Int {
        // Resolves the onboarding config before the layout is used
        screenConfig.javaClass
        return R.layout.activity_onboarding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These checks run before super.initView, so a layout lacking either id fails here with an
        // IllegalArgumentException naming the missing id.
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.initView(savedInstanceState)
        // The indicator is bound after base setup and receives the same pager instance.
        indicatorView.Wja3o2vx62(viewPager)
    }

    override fun onOnboardingFinished() {
        // The safe call skips logging when no analytics instance is held, and the event carries no
        // parameters.
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_ob_flow")
        val trackerProvider = OnboardingTracking.trackerProvider
        trackerProvider.tracker.complete()
        // Reuses the incoming extras, or a fresh Bundle when the intent has none, and adds the
        // tracker's tracking id under the SDK's extra key.
        FirstOpenSdk.startNextScreen(this, (intent.extras ?: Bundle()).apply {
            putString(FirstOpenSdk.extraKey as String, trackerProvider.tracker.trackingId)
        })
    }

    /**
     * Gives one page per screen, in order, with position equal to the list index. For example,
     * screens [native, plain] give page 0 with an ad config and presenter, and page 1 with both
     * null. Any other screen type stops with an IllegalStateException naming its class.
     */
    override fun createPages(): List<OnboardingPage> {
        return screenConfig.screens.mapIndexed { index, screen ->
            when (screen) {
                is NativeOnboardingScreen -> {
                    val nativeAdConfig = NativeAdConfigs.create(
                        index,
                        NativeAdPositions.ofIndex(index),
                        screen.nativeAd.adUnitIds
                    )
                    val fragment = NativeOnboardingFragment().apply {
                        // bundleOf only takes values a Bundle can hold, so the screen object must
                        // be Serializable or Parcelable or this throws.
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to screen
                        )
                    }
                    OnboardingPage(
                        fragment = fragment,
                        position = index,
                        component = nativeAdConfig,
                        presenter = createNativeAdHelper(nativeAdConfig),
                    )
                }

                is PlainOnboardingScreen -> {
                    val fragment = PlainOnboardingFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to screen
                        )
                    }
                    OnboardingPage(
                        fragment = fragment,
                        position = index,
                        component = null,
                        presenter = null,
                    )
                }

                else -> error("No type declare for ${screen::class.java.simpleName}")
            }
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
