/*
 * Builds the native ad config for the second onboarding language screen and logs its completion
 * events. A config is returned only when at least one of four LFO2 flags is on; otherwise the
 * screen gets null. It picks a floor by checking preload keys in a fixed order: first in
 * PreloadedAds, then through the ad manager. It then combines that floor with the all-price unit,
 * price and key.
 */
package com.elrino.firstopen.vsltemplate1.language

import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.adconfigs.ResourceHelper
import com.selrabex.fotoaikeyboard.ads.AdUnitIdDouble
import com.selrabex.fotoaikeyboard.ads.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.adsmanager.AdManagerHolder
import com.selrabex.fotoaikeyboard.adstate.PreloadedAds
import com.selrabex.fotoaikeyboard.analytics.Analytics
import com.selrabex.fotoaikeyboard.languagebase.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo2NativeFlag
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo2NativeFloorAltFlag
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo2NativeFloorFlag
import com.selrabex.fotoaikeyboard.remoteconfig.Lfo2TwoFloorFlag
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfig

class VslFOLanguage2Activity : BaseLanguageActivity(0) {
    override fun getAdConfig(): AdConfig? {
        val remoteConfig = RemoteConfig.config
        val preloadNativeFullscreen = remoteConfig.isEnabled(Lfo2NativeFlag)
                || remoteConfig.isEnabled(Lfo2NativeFloorFlag)
                || remoteConfig.isEnabled(Lfo2NativeFloorAltFlag)
                || remoteConfig.isEnabled(Lfo2TwoFloorFlag)

        // Holds the chosen floor first, then is replaced by the final config at the end of the
        // branch.
        var floorConfig: AdConfig? = null
        if (preloadNativeFullscreen) {
            // Pick the first floor that is already preloaded, otherwise one the ad manager reports
            if (PreloadedAds.isAdAvailable("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                floorConfig = ResourceHelper.nativeLfo2TwoFloor()
            } else if (PreloadedAds.isAdAvailable("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                floorConfig = ResourceHelper.nativeLfo2TwoFloor1()
            } else if (PreloadedAds.isAdAvailable("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                floorConfig = ResourceHelper.nativeLfo2TwoFloor2()
            } else {
                // Reached only when PreloadedAds holds none of the three keys. If the manager also
                // reports none, floorConfig stays null.
                val adManager = AdManagerHolder.manager
                if (adManager.OooOo().BsUTWEAMAI("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    floorConfig = ResourceHelper.nativeLfo2TwoFloor()
                } else if (adManager.OooOo().BsUTWEAMAI("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    floorConfig = ResourceHelper.nativeLfo2TwoFloor1()
                } else if (adManager.OooOo().BsUTWEAMAI("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    floorConfig = ResourceHelper.nativeLfo2TwoFloor2()
                }
            }

            val defaultConfig = ResourceHelper.nativeLfo2AllPrice()
            // Starts as the all-price unit. It is kept unchanged when no floor is found and only
            // the two-floor flag is set.
            var adUnitId = defaultConfig.id

            if (floorConfig != null) {
                val floorUnitId = floorConfig.id
                // Under the two-floor flag, the id becomes a pair: the floor unit first, then the
                // all-price unit. Both must be single ids, or the casts throw. Otherwise the floor
                // unit alone is used.
                adUnitId = if (remoteConfig.isEnabled(Lfo2TwoFloorFlag)) {
                    AdUnitIdDouble(
                        (floorUnitId as AdUnitIdSingle).adUnitId,
                        (adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    floorUnitId
                }
            } else if (remoteConfig.isEnabled(Lfo2NativeFlag) ||
                remoteConfig.isEnabled(Lfo2NativeFloorFlag) ||
                remoteConfig.isEnabled(Lfo2NativeFloorAltFlag)) {
                // No preloaded floor was found, yet one of the other three flags is on, so the
                // first two-floor resource is paired with the all-price unit anyway.
                val floorUnitId = ResourceHelper.nativeLfo2TwoFloor().id
                adUnitId = AdUnitIdDouble(
                    (floorUnitId as AdUnitIdSingle).adUnitId,
                    (adUnitId as AdUnitIdSingle).adUnitId
                )
            }

            // Key and price follow the found floor. For example, a floor found under "_1" brings
            // that floor's key and start price. Without a floor, the all-price key and default
            // start price apply.
            val prekey = floorConfig?.prekey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
            val startPrice = if (floorConfig != null) floorConfig.startPrice else defaultConfig.startPrice
            // This repeats the condition that guards the branch, so it is true whenever this line
            // runs.
            val enableFullScr = remoteConfig.isEnabled(Lfo2NativeFlag)
                    || remoteConfig.isEnabled(Lfo2NativeFloorFlag)
                    || remoteConfig.isEnabled(Lfo2NativeFloorAltFlag)
                    || remoteConfig.isEnabled(Lfo2TwoFloorFlag)

            floorConfig = AdConfig(adUnitId, startPrice, prekey, enableFullScr)
        }
        // Null when all four flags are off.
        return floorConfig
    }

    /**
     * Both events are sent, so the shared flow event also fires when the flow ends on screen two.
     */
    override fun logCompletion() {
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo2")
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")
    }
}
