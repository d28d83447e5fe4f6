/*
 * Builds the native ad config for the second language screen, or returns null when none of the
 * four LFO2 flags is on. createAdConfig looks for a preloaded ad by checking three preload keys in
 * a fixed order, first in PreloadKeys and then in the flow manager's OooOo() object. The unit id,
 * index and price key are then taken from that preload, or from lfo2Default() when none is found.
 * logCompletion logs the screen and flow completion events.
 */
package com.elrino.firstopen.vsltemplate2.language

import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.ads.AdsHolder
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdPair
import com.selrabex.fotoaikeyboard.adunit.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.languagebase.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.preloadads.PreloadAds
import com.selrabex.fotoaikeyboard.preloadkeys.PreloadKeys
import com.selrabex.fotoaikeyboard.remoteflags.FlagKey
import com.selrabex.fotoaikeyboard.remoteflags.RemoteFlags

class VslTemplate2Language2Activity : BaseLanguageActivity(1) {
    override fun createAdConfig(): AdConfig? {
        val remoteFlags = RemoteFlags.reader
        // If any of these four flags is on, a config is built. If none is on, the method returns
        // null at the end.
        if (remoteFlags.isEnabled(FlagKey.LFO2_ON) ||
            remoteFlags.isEnabled(FlagKey.LFO2_PAID) ||
            remoteFlags.isEnabled(FlagKey.LFO2_TRIAL) ||
            remoteFlags.isEnabled(FlagKey.LFO2_SPLIT)
        ) {
            // The first key found wins, checked in the order _2FLOOR, _2FLOOR_1, _2FLOOR_2.
            // PreloadKeys is consulted before the flow manager, so if only the flow manager holds
            // _2FLOOR_1, lfo2Secondary() is used.
            val preloadedAds =
                if (PreloadKeys.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    PreloadAds.lfo2Primary()
                } else if (PreloadKeys.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    PreloadAds.lfo2Secondary()
                } else if (PreloadKeys.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    PreloadAds.lfo2Tertiary()
                } else {
                    val flowManager = AdsHolder.flowManager
                    if (flowManager.OooOo().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                        PreloadAds.lfo2Primary()
                    } else if (flowManager.OooOo().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                        PreloadAds.lfo2Secondary()
                    } else if (flowManager.OooOo().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                        PreloadAds.lfo2Tertiary()
                    } else {
                        null
                    }
                }

            val defaultConfig = PreloadAds.lfo2Default()
            val sourceAdUnitId = when {
                // With LFO2_SPLIT on, both units are cast to AdUnitIdSingle, which throws if
                // either is another kind. For example, a preloaded id A and a default id B become
                // AdUnitIdPair(A, B).
                preloadedAds != null ->
                    if (remoteFlags.isEnabled(FlagKey.LFO2_SPLIT)) AdUnitIdPair(
                        (preloadedAds.unitId as AdUnitIdSingle).id,
                        (defaultConfig.unitId as AdUnitIdSingle).id
                    ) else preloadedAds.unitId

                // When nothing was preloaded, any of these three flags pairs the primary id with
                // the default id. Only LFO2_SPLIT on its own reaches the default unit below.
                remoteFlags.isEnabled(FlagKey.LFO2_ON) ||
                        remoteFlags.isEnabled(FlagKey.LFO2_PAID) ||
                        remoteFlags.isEnabled(FlagKey.LFO2_TRIAL) -> {
                    AdUnitIdPair(
                        (PreloadAds.lfo2Primary().unitId as AdUnitIdSingle).id,
                        (defaultConfig.unitId as AdUnitIdSingle).id
                    )
                }

                else -> defaultConfig.unitId
            }

            // When nothing was preloaded, the index falls back to the default config's index and
            // the price key to the ALL_PRICE key. The last argument repeats the enclosing
            // condition, so it is true whenever the flags read the same as in that check.
            return AdConfig(
                sourceAdUnitId,
                preloadedAds?.index ?: defaultConfig.index,
                preloadedAds?.priceKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                remoteFlags.isEnabled(FlagKey.LFO2_ON) ||
                        remoteFlags.isEnabled(FlagKey.LFO2_PAID) ||
                        remoteFlags.isEnabled(FlagKey.LFO2_TRIAL) ||
                        remoteFlags.isEnabled(FlagKey.LFO2_SPLIT),
            )
        }
        return null
    }

    override fun logCompletion() {
        // Logs the same flow-wide event as the first language screen, after this screen's own
        // completion event.
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo2")
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")
    }
}
