/*
 * Question screen that supplies its shimmer placeholder and an optional native ad container, and
 * on creation starts native ad preloads chosen by feature flags. FullScreenPreloadFlag takes
 * precedence: when it is on, the other flags are not read. Otherwise OnboardingPreloadFlag gates
 * two independent preloads, one for the full-screen two-floor key and one for the first onboarding
 * screen.
 */
package com.elrino.firstopen.vsltemplate2.question

import android.os.Bundle
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adconfig.NativeAdConfigs
import com.selrabex.fotoaikeyboard.admanager.AdManagerHolder
import com.selrabex.fotoaikeyboard.ads.NativeAdConfig
import com.selrabex.fotoaikeyboard.cast.ConfigCasts
import com.selrabex.fotoaikeyboard.flags.Features
import com.selrabex.fotoaikeyboard.flags.FirstScreenNativeFlag
import com.selrabex.fotoaikeyboard.flags.FullScreenNative2FloorFlag
import com.selrabex.fotoaikeyboard.flags.FullScreenPreloadFlag
import com.selrabex.fotoaikeyboard.flags.OnboardingPreloadFlag
import com.selrabex.fotoaikeyboard.placement.NativeAdPositions
import com.selrabex.fotoaikeyboard.preload.NativePreloader
import com.selrabex.fotoaikeyboard.questionbase.BaseQuestionActivity
import com.selrabex.fotoaikeyboard.sdk.FirstOpenSdk

class VslTemplate2Question1Activity : BaseQuestionActivity() {

    /**
     * The cast throws ClassCastException if the view under that id is not a ShimmerFrameLayout.
     */
    override val shimmerContainer: ShimmerFrameLayout
        get() = findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout

    /**
     * Nullable because findViewById returns null when the layout has no nativeAdView.
     */
    override val flNative: FrameLayout?
        get() = findViewById(R.id.nativeAdView)

    override fun prepareTurboBaseFsConfig(): NativeAdConfig {
        val config = FirstOpenSdk.config
            ?: throw NullPointerException("null cannot be cast to non-null type com.elrino.firstopen.vsltemplate2.VslTemplate2Config")
        // Checks the SDK config against the template config type
        ConfigCasts.castToTemplateConfig(config)
        throw NullPointerException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val featureChecker = Features.checker
        val adManager = AdManagerHolder.adManager
        if (featureChecker.isEnabled(FullScreenPreloadFlag)) {
            adManager.OooOo()
            prepareTurboBaseFsConfig()
        } else {
            if (featureChecker.isEnabled(OnboardingPreloadFlag)) {
                if (featureChecker.isEnabled(FullScreenNative2FloorFlag)) {
                    NativePreloader.preload(
                        adManager.OooOo(),
                        this,
                        NativeAdConfigs.forPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                    )
                }
                if (featureChecker.isEnabled(FirstScreenNativeFlag)) {
                    // Reads screens[0], so an empty screen list throws IndexOutOfBoundsException
                    // here.
                    val nativeKeyBuffer = FirstOpenSdk.config.onboardingConfig.screens[0].nativeAd

                    // Null when the first screen has no ad unit ids, and that null is passed to
                    // preload as is. With ids, the config uses index 0 and the position for index
                    // 0, matching what createPages builds for a native first page.
                    val nativeKeyForceReload =
                        nativeKeyBuffer.takeIf { it.adUnitIds.isNotEmpty() }?.run {
                            NativeAdConfigs.create(
                                0,
                                NativeAdPositions.ofIndex(0),
                                adUnitIds
                            )
                        }

                    NativePreloader.preload(adManager.OooOo(), this, nativeKeyForceReload)
                }
            }
        }

    }
}
