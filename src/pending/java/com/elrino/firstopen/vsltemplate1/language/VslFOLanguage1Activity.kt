/*
 * Runs the first onboarding language screen. It gives BaseLanguageActivity a native ad config
 * built from the SDK language config, remote-config flags and the stored price tier, and logs
 * completion events. When the second language screen is enabled, it moves there on selection. On
 * creation it starts observer tasks and may preload onboarding natives so later screens find them
 * ready.
 */
package com.elrino.firstopen.vsltemplate1.language

import android.os.Bundle

import com.facebook.appevents.NotificationHelper
import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.adfactory.AdConfigFactory
import com.selrabex.fotoaikeyboard.ads.AdUnitId
import com.selrabex.fotoaikeyboard.ads.AdUnitIdDouble
import com.selrabex.fotoaikeyboard.ads.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.ads.AdUnitIdTriple
import com.selrabex.fotoaikeyboard.ads.NativePreloader
import com.selrabex.fotoaikeyboard.adsmanager.AdManagerHolder
import com.selrabex.fotoaikeyboard.adstate.PreloadedAds
import com.selrabex.fotoaikeyboard.adunits.OnboardingScreen
import com.selrabex.fotoaikeyboard.analytics.Analytics
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.languagebase.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.languagebase.ObserveLanguageTask
import com.selrabex.fotoaikeyboard.languagebase.ObserveNativeTask
import com.selrabex.fotoaikeyboard.languages.LanguageItem
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleScope
import com.selrabex.fotoaikeyboard.pricing.PriceTier
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo1AllPriceFlag
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo1PreloadFlag
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo2EnabledFlag
import com.selrabex.fotoaikeyboard.remoteconfig.ObFullScreenNativeFlag
import com.selrabex.fotoaikeyboard.remoteconfig.ObNativePreloadFlag
import com.selrabex.fotoaikeyboard.remoteconfig.PriceTierPreference
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfig
import com.selrabex.fotoaikeyboard.sdk.FirstOpenSdk

class VslFOLanguage1Activity : BaseLanguageActivity(0) {
    override fun getAdConfig(): AdConfig {
        val nativeLfo1 = FirstOpenSdk.getConfig().getLanguageConfig().nativeLanguage1

        val remoteConfig = RemoteConfig.config
        // With the all-price flag off, only the second configured id is taken, so the list needs
        // at least two entries.
        val unitIds = if (remoteConfig.isEnabled(Lfo1AllPriceFlag)) {
            nativeLfo1.adUnitIds.toTypedArray()
        } else {
            arrayOf(nativeLfo1.adUnitIds[1])
        }
        // The id count picks the wrapper: 2 ids give a Double and 3 give a Triple. One id, or 4 or
        // more, gives a Single holding only the first id. An empty array throws.
        val adUnitId: AdUnitId = when (unitIds.size) {
            0 -> throw Throwable("No ad unit id provided")
            2 -> AdUnitIdDouble(unitIds[0], unitIds[1])
            3 -> AdUnitIdTriple(unitIds[0], unitIds[1], unitIds[2])
            else -> AdUnitIdSingle(unitIds[0])
        }

        // Stored price tier; blank or unknown values fall back to the default tier
        val pricePreference = PriceTierPreference
        // Any exception while reading the preference makes savedTier null, and the price lookup
        // below then uses the preference default. For example, a stored key matching no PriceTier
        // resolves to defaultTier inside the block.
        val savedTier = runCatching {
            val preferences = remoteConfig.getPreferences()
            val key = pricePreference.getKey()
            val defaultTier = pricePreference.defaultValue as PriceTier
            val stored = preferences.getString(key, defaultTier.key)
                ?.takeUnless { it.isBlank() }
                ?: defaultTier.key
            PriceTier.values().firstOrNull { it.key == stored } ?: defaultTier
        }.getOrNull()

        // The start price depends on the resolved tier, so different stored tiers give different
        // floors for the same units.
        val adsPrice = nativeLfo1.startPriceFor((savedTier ?: pricePreference.defaultValue) as PriceTier)

        val preloadAd = RemoteConfig.config.isEnabled(Lfo1PreloadFlag)
        // The preload key lets this config find a native preloaded under that name. The last
        // argument carries the preload flag.
        return AdConfig(adUnitId, adsPrice, null, true, "PRELOAD_KEY_NATIVE_LFO1", preloadAd)
    }

    /**
     * Both events are sent on completion, so the shared flow event counts screen one as the end of
     * the language flow.
     */
    override fun logCompletion() {
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")
    }

    /**
     * Without the second-screen flag, selection does nothing here. With it, only "complete_lfo1"
     * is logged before moving on, not the flow-completion event.
     */
    override fun onLanguageSelected(language: LanguageItem) {
        if (RemoteConfig.config.isEnabled(Lfo2EnabledFlag)) {
            Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")
            startActivity(VslFOLanguage2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base setup must run before the lifecycle scope is taken and tasks are launched on
        // it.
        super.onCreate(savedInstanceState)

        val scope: LifecycleScope = NotificationHelper.OooO0OO(this)
        // The language observer always starts. The native observer below starts only when the
        // second screen is enabled.
        CoroutineLauncher.launch(scope, null, null, ObserveLanguageTask(this, null), 3)

        val remoteConfig = RemoteConfig.config

        if (remoteConfig.isEnabled(Lfo2EnabledFlag)) {
            CoroutineLauncher.launch(NotificationHelper.OooO0OO(this), null, null, ObserveNativeTask(this, null), 3)
        }

        val useAll = remoteConfig.isEnabled(ObNativePreloadFlag)
        val adManager = AdManagerHolder.manager

        if (useAll) {
            // This assumes the first onboarding screen is an OnboardingScreen. The cast throws
            // otherwise.
            val nativeUnits = (FirstOpenSdk.getConfig().getOnboardingConfig().screens[0] as OnboardingScreen)
                .getNativeUnits()
            val config = if (nativeUnits.adUnitIds.isNotEmpty()) {
                // With no native units, a null config is passed on to preload.
                AdConfigFactory.create(0, PreloadedAds.tierAt(0), nativeUnits.adUnitIds)
            } else {
                null
            }
            NativePreloader.preload(adManager.OooOo(), this, config)
        }

        val preloadNativeFullscreen = remoteConfig.isEnabled(ObFullScreenNativeFlag)

        if (preloadNativeFullscreen) {
            // The full-screen native is preloaded by its key only, independent of the unit-list
            // preload above.
            NativePreloader.preload(
                adManager.OooOo(), this, AdConfigFactory.forPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }
}
