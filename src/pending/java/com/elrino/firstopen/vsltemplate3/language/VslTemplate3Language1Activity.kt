/*
 * Runs the first language-selection screen of the first-open flow. nativeConfig reads the LFO1
 * remote flags and the preload state to choose the native ad config that the base language screen
 * shows. onCreate launches LanguageScreenJob on every creation, and launches the other preload
 * jobs only when a flag is on or the onboarding preload is empty. After a language is picked, the
 * screen logs "complete_lfo1" and opens VslTemplate3Language2Activity, but only when the
 * SecondLanguageScreen flag is on.
 */
package com.elrino.firstopen.vsltemplate3.language

import android.os.Bundle
import com.facebook.appevents.NotificationHelper
import com.selrabex.fotoaikeyboard.adconfig.NativeConfigs
import com.selrabex.fotoaikeyboard.adconfig.PreloadParams
import com.selrabex.fotoaikeyboard.ads.AdUnitId
import com.selrabex.fotoaikeyboard.ads.AdUnitIdHighFloor
import com.selrabex.fotoaikeyboard.ads.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.ads.NativePreloader
import com.selrabex.fotoaikeyboard.adsdk.AdSdk
import com.selrabex.fotoaikeyboard.analytics.Analytics
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.selrabex.fotoaikeyboard.flags.NativeLfo1AllPrice
import com.selrabex.fotoaikeyboard.flags.NativeLfo1HighFloor
import com.selrabex.fotoaikeyboard.flags.NativeLfo1HighFloor1
import com.selrabex.fotoaikeyboard.flags.NativeLfo1HighFloor2
import com.selrabex.fotoaikeyboard.flags.NativeOb1Preload
import com.selrabex.fotoaikeyboard.flags.NativeOb1PreloadInLanguage
import com.selrabex.fotoaikeyboard.flags.NativeObFullScreen
import com.selrabex.fotoaikeyboard.flags.RemoteFlags
import com.selrabex.fotoaikeyboard.flags.SecondLanguageScreen
import com.selrabex.fotoaikeyboard.language.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.languagejobs.LanguageScreenJob
import com.selrabex.fotoaikeyboard.languagejobs.OnboardingNativePreloadJob
import com.selrabex.fotoaikeyboard.languagejobs.SecondLanguagePreloadJob
import com.selrabex.fotoaikeyboard.model.LanguageModel
import com.selrabex.fotoaikeyboard.nativead.NativeConfig
import com.selrabex.fotoaikeyboard.onboarding.OnboardingNativePreloader
import com.selrabex.fotoaikeyboard.preload.NativePreloadState
import com.selrabex.fotoaikeyboard.setup.FirstOpenSetup

class VslTemplate3Language1Activity : BaseLanguageActivity(2) {

    /**
     * When SecondLanguageScreen is off, this override does nothing, so both the event and the
     * navigation depend on that flag.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        if (RemoteFlags.config.isEnabled(SecondLanguageScreen.INSTANCE)) {
            Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")

            navigateTo(VslTemplate3Language2Activity::class.java)
        }
    }

    /**
     * Returns null unless at least one of the four LFO1 native flags is on. Otherwise the unit id,
     * layout and preload key come from a preloaded high-floor config if one is found, and from the
     * language ad defaults if not.
     */
    override fun nativeConfig(): NativeConfig? {
        val showNative = RemoteFlags.config.isEnabled(NativeLfo1HighFloor.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo1HighFloor1.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo1HighFloor2.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo1AllPrice.INSTANCE)

        return if (showNative) {
            // An ad already preloaded under one of the high-floor keys takes precedence
            val preloaded = when {
                // NativePreloadState is checked first for all three keys, in the order 2FLOOR, _1,
                // _2. Only if none of them is ready does the ad manager's hasPreloaded check the
                // same keys in the same order, so the first hit decides which NativeConfigs entry
                // is used.
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeConfigs.lfo1HighFloor()
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeConfigs.lfo1HighFloor1()
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeConfigs.lfo1HighFloor2()
                else -> when {
                    AdSdk.manager.OooOo().hasPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeConfigs.lfo1HighFloor()
                    AdSdk.manager.OooOo().hasPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeConfigs.lfo1HighFloor1()
                    AdSdk.manager.OooOo().hasPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeConfigs.lfo1HighFloor2()
                    else -> null
                }
            }

            val languageAds = FirstOpenSetup.INSTANCE.getConfig().nativeAds().language
            // last() throws NoSuchElementException if the language config lists no ad unit ids.
            // The last entry is the default single unit.
            val native1 = languageAds.adUnitIds.last()
            var adUnitId: AdUnitId = AdUnitIdSingle(native1)
            // The layout follows the remote languageNativeStyle and is used only when no preloaded
            // config supplies a layout.
            val defaultLayoutId = languageAds.layoutFor(RemoteFlags.config.languageNativeStyle())
            RemoteFlags.config.isEnabled(NativeLfo1AllPrice.INSTANCE)
            val keyPrice = "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"

            // Example: if preloaded is lfo1HighFloor1() and NativeLfo1AllPrice is on, the unit
            // becomes AdUnitIdHighFloor(its single id, native1). With AllPrice off, the preloaded
            // unit is used unchanged. The cast throws ClassCastException if the preloaded config
            // holds a different AdUnitId type.
            if (preloaded != null) adUnitId =
                if (RemoteFlags.config.isEnabled(NativeLfo1AllPrice.INSTANCE)) AdUnitIdHighFloor(
                    (preloaded.adUnitId as AdUnitIdSingle).id,
                    native1
                ) else preloaded.adUnitId
            else if (RemoteFlags.config.isEnabled(NativeLfo1HighFloor.INSTANCE) || RemoteFlags.config.isEnabled(
                    NativeLfo1HighFloor1.INSTANCE
                )
                || RemoteFlags.config.isEnabled(NativeLfo1HighFloor2.INSTANCE)
            ) {
                // With no preload but a high-floor flag on, the id of lfo1HighFloor() is paired
                // with native1, even when only the _1 or _2 flag is set. If only
                // NativeLfo1AllPrice is on, adUnitId stays AdUnitIdSingle(native1).
                val native2 =
                    NativeConfigs.lfo1HighFloor().adUnitId.let { it as AdUnitIdSingle }.id
                adUnitId = AdUnitIdHighFloor(native2, native1)
            }


            // Without a preload, the key falls back to the all-price key and the layout falls back
            // to the style default.
            val resultKeyPrice = preloaded?.preloadKey ?: keyPrice
            val layoutId = preloaded?.layoutId ?: defaultLayoutId

            // The last argument repeats the showNative test, so it is always true on this branch.
            return NativeConfig(
                adUnitId,
                layoutId,
                resultKeyPrice,
                RemoteFlags.config.isEnabled(NativeLfo1HighFloor.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo1HighFloor1.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo1HighFloor2.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo1AllPrice.INSTANCE)
            )

        } else
            null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This job starts on every creation, in the scope that NotificationHelper.OooO0OO(this)
        // returns. No dispatcher is passed here, unlike the onboarding job below.
        CoroutineLauncher.launch(
            NotificationHelper.OooO0OO(this),
            block = LanguageScreenJob(this, null)
        )
        // The second screen's preload starts only when that screen will be shown, which matches
        // the flag check in onLanguageSelected.
        if (RemoteFlags.config.isEnabled(SecondLanguageScreen.INSTANCE)) {
            CoroutineLauncher.launch(
                NotificationHelper.OooO0OO(this),
                block = SecondLanguagePreloadJob(this, null)
            )
        }

        // Onboarding natives are fetched on Dispatchers.IO only when none of the three OB1
        // high-floor keys holds a preloaded ad, so a screen created after those ads are loaded
        // does not fetch them again.
        if (AdSdk.manager.OooOo().preloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                .isEmpty()
            && AdSdk.manager.OooOo().preloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                .isEmpty()
            && AdSdk.manager.OooOo().preloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                .isEmpty()
        ) {
            CoroutineLauncher.launch(
                NotificationHelper.OooO0OO(this),
                block = OnboardingNativePreloadJob(this, null),
                context = Dispatchers.IO
            )
        }


        // The full-screen onboarding native is preloaded under its own key whenever
        // NativeObFullScreen is on, independent of the OB1 check above.
        if (RemoteFlags.config.isEnabled(NativeObFullScreen.INSTANCE)) {
            NativePreloader.preload(
                AdSdk.manager.OooOo(), this, PreloadParams.of(
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                )
            )

        }

        // OnboardingNativePreloader runs only when both NativeOb1Preload and
        // NativeOb1PreloadInLanguage are on, and it uses the first-open config.
        if (RemoteFlags.config.isEnabled(NativeOb1Preload.INSTANCE)) {
            if(RemoteFlags.config.isEnabled(NativeOb1PreloadInLanguage.INSTANCE)){
                AdSdk.manager.OooOo()
                OnboardingNativePreloader.preload(FirstOpenSetup.INSTANCE.getConfig())
            }
        }
    }

    /**
     * Logs the LFO1 completion first and then the whole-flow completion. The safe calls skip both
     * events when firebaseAnalytics is null.
     */
    override fun onFlowCompleted() {
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")
    }
}
