/*
 * Runs the first language screen of the template-2 first-open flow and prepares ads for the
 * screens after it. createAdConfig builds a native ad config from the remote ad group. The
 * MULTI_AD flag decides how many unit ids are used, and the saved language decides the index.
 * onCreate starts ad preloads in lifecycleScope and then, depending on the FLOW_START flag, either
 * starts AdsLauncher or loads ads for the onboarding screens. Selecting a language moves on to
 * VslTemplate2Language2Activity only when LFO1_DONE is on.
 */
package com.elrino.firstopen.vsltemplate2.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.ads.AdsHolder
import com.selrabex.fotoaikeyboard.adunit.AdLoader
import com.selrabex.fotoaikeyboard.adunit.AdUnitId
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdPair
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdTriple
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.configprovider.ConfigProvider
import com.selrabex.fotoaikeyboard.language.Language
import com.selrabex.fotoaikeyboard.languagebase.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.languageselection.LanguageSelection
import com.selrabex.fotoaikeyboard.launcher.AdsLauncher
import com.selrabex.fotoaikeyboard.nativead.NativeAdConfigFactory
import com.selrabex.fotoaikeyboard.preloadkeys.PreloadKeys
import com.selrabex.fotoaikeyboard.remoteflags.FlagKey
import com.selrabex.fotoaikeyboard.remoteflags.LanguagePreference
import com.selrabex.fotoaikeyboard.remoteflags.RemoteFlags
import kotlinx.coroutines.launch

class VslTemplate2Language1Activity : BaseLanguageActivity(1) {
    override fun createAdConfig(): AdConfig {
        val adGroup = ConfigProvider.loadConfig().remoteConfig().adGroup
        val flags = RemoteFlags.reader
        val useMultiAds = flags.isEnabled(FlagKey.MULTI_AD)
        // With MULTI_AD off, only ids[1] is used, so the ad group must hold at least two ids. With
        // it on, every id is passed on.
        val ids = if (useMultiAds) adGroup.ids.toTypedArray() else arrayOf(adGroup.ids[1])

        // The number of ids decides the kind of ad unit
        val adUnitId: AdUnitId = when (ids.size) {
            // An empty list throws here. Any size other than 2 or 3 falls to AdUnitIdSingle using
            // only the first id, so a group of four ids keeps just ids[0].
            0 -> throw Throwable("No ad unit id provided")
            2 -> AdUnitIdPair(ids[0], ids[1])
            3 -> AdUnitIdTriple(ids[0], ids[1], ids[2])
            else -> AdUnitIdSingle(ids[0])
        }

        // Saved language code, falling back to the default language when missing or unknown
        val savedLanguage = runCatching {
            // Any exception inside this block, including the cast of defaultValue to Language,
            // makes the result null, and the index lookup below then uses the default language.
            val preferences = flags.preferences()
            val key = LanguagePreference.key()
            val defaultLanguage = LanguagePreference.defaultValue
            // A blank stored value falls back to the default code. A stored code that matches no
            // Language value, such as "xx", falls back to defaultLanguage.
            val code = preferences.getString(key, (defaultLanguage as Language).code)
                .takeUnless { it.isNullOrBlank() } ?: defaultLanguage.code
            Language.values().firstOrNull { it.code == code } ?: defaultLanguage
        }.getOrNull()
        // The resolved language is looked up in the ad group, and that result becomes the index
        // passed into AdConfig.
        val index = adGroup.indexOf((savedLanguage ?: LanguagePreference.defaultValue) as Language)

        return AdConfig(
            adUnitId,
            index,
            null,
            true,
            "PRELOAD_KEY_NATIVE_LFO1",
            RemoteFlags.reader.isEnabled(FlagKey.NATIVE_LFO1),
        )
    }

    /**
     * While LFO1_DONE is off, selecting a language neither logs an event nor navigates from here.
     */
    override fun onLanguageSelected(language: LanguageSelection) {
        if (RemoteFlags.reader.isEnabled(FlagKey.LFO1_DONE)) {
            AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")
            launchActivity(VslTemplate2Language2Activity::class.java)
        }
    }

    /**
     * Logs the same complete_lfo1 event as onLanguageSelected, plus the event for the whole
     * language flow.
     */
    override fun logCompletion() {
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo1")
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both preloads run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            preloadPrimaryAds(this@VslTemplate2Language1Activity)
        }
        val remoteFlags = RemoteFlags.reader
        // The secondary preload depends on the same LFO1_DONE flag that lets a selection open the
        // second language screen.
        if (remoteFlags.isEnabled(FlagKey.LFO1_DONE)) {
            lifecycleScope.launch {
                preloadSecondaryAds(this@VslTemplate2Language1Activity)
            }
        }

        val flowStart = remoteFlags.isEnabled(FlagKey.FLOW_START)
        val flowManager = AdsHolder.flowManager
        // FLOW_START picks between the two branches. With it on, nothing more happens unless
        // FLOW_FULL is also on. The cast to VslTemplate2Config throws if the loaded config is of
        // any other type.
        if (flowStart) {
            if (remoteFlags.isEnabled(FlagKey.FLOW_FULL)) {
                flowManager.OooOo()
                AdsLauncher.launch(
                    ConfigProvider.loadConfig() as VslTemplate2Config
                )
            }
        } else {
            if (remoteFlags.isEnabled(FlagKey.ONBOARD_FULL)) {
                // Only the first onboarding page is read, so this branch needs a non-empty page
                // list.
                val onboardingConfig =
                    ConfigProvider.loadConfig()
                        .groups()
                        .pages[0]

                val onboardingAdGroup = onboardingConfig.adGroup()
                val onboardingAdConfig =
                    if (onboardingAdGroup.ids.isNotEmpty()) {
                        NativeAdConfigFactory.create(
                            0,
                            PreloadKeys.keyFor(0), onboardingAdGroup.ids
                        )
                    } else null

                AdLoader.load(flowManager.OooOo(), this, onboardingAdConfig)
            }

            // This check is independent of ONBOARD_FULL, so with both flags on, both loads start.
            if (remoteFlags.isEnabled(FlagKey.NATIVE_OB_FULL_SCR)) {
                AdLoader.load(
                    flowManager.OooOo(),
                    this,
                    NativeAdConfigFactory.keyOnly("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                )
            }

        }
    }
}
