/*
 * Runs the second language-selection screen, which the first screen opens, and builds its native
 * ad config from the LFO2 flags and the preload state. nativeConfig follows the same selection as
 * the first screen: a ready or preloaded LFO2 high-floor config wins, and otherwise
 * NativeConfigs.lfo2Default() supplies the unit id and layout. The screen launches no jobs and has
 * no selection handler of its own; it only logs completion events when the flow ends.
 */
package com.elrino.firstopen.vsltemplate3.language

import com.selrabex.fotoaikeyboard.adconfig.NativeConfigs
import com.selrabex.fotoaikeyboard.ads.AdUnitId
import com.selrabex.fotoaikeyboard.ads.AdUnitIdHighFloor
import com.selrabex.fotoaikeyboard.ads.AdUnitIdSingle
import com.selrabex.fotoaikeyboard.adsdk.AdSdk
import com.selrabex.fotoaikeyboard.analytics.Analytics
import com.selrabex.fotoaikeyboard.flags.NativeLfo2AllPrice
import com.selrabex.fotoaikeyboard.flags.NativeLfo2HighFloor
import com.selrabex.fotoaikeyboard.flags.NativeLfo2HighFloor1
import com.selrabex.fotoaikeyboard.flags.NativeLfo2HighFloor2
import com.selrabex.fotoaikeyboard.flags.RemoteFlags
import com.selrabex.fotoaikeyboard.language.BaseLanguageActivity
import com.selrabex.fotoaikeyboard.nativead.NativeConfig
import com.selrabex.fotoaikeyboard.preload.NativePreloadState

class VslTemplate3Language2Activity : BaseLanguageActivity(2) {


    /**
     * Logs "complete_lfo2" and then "complete_lfo_flow". The safe calls skip both events when
     * firebaseAnalytics is null.
     */
    override fun onFlowCompleted() {
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo2")
        Analytics.firebaseAnalytics?.HISPj7KHQ7(null, "complete_lfo_flow")

    }

    /**
     * Returns null unless one of the four LFO2 flags is on.
     */
    override fun nativeConfig(): NativeConfig? {

        val showNative = RemoteFlags.config.isEnabled(NativeLfo2HighFloor.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo2HighFloor1.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo2HighFloor2.INSTANCE)
                || RemoteFlags.config.isEnabled(NativeLfo2AllPrice.INSTANCE)

        return if (showNative) {
            // An ad already preloaded under one of the high-floor keys takes precedence
            val preloaded = when {
                // NativePreloadState is checked for 2FLOOR, _1 and _2, then the ad manager's
                // hasPreloaded is checked for the same keys. The first match picks the config.
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeConfigs.lfo2HighFloor()
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeConfigs.lfo2HighFloor1()
                NativePreloadState.isReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeConfigs.lfo2HighFloor2()
                else -> when {
                    AdSdk.manager.OooOo()
                        .hasPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeConfigs.lfo2HighFloor()
                    AdSdk.manager.OooOo()
                        .hasPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeConfigs.lfo2HighFloor1()
                    AdSdk.manager.OooOo()
                        .hasPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeConfigs.lfo2HighFloor2()
                    else -> null
                }
            }

            // Unlike the first screen, the default unit and layout come from lfo2Default() and not
            // from the language ad config.
            val nat = NativeConfigs.lfo2Default()
            var adUnitId: AdUnitId = nat.adUnitId

            // With AllPrice on, the preloaded id and the default id are both cast to
            // AdUnitIdSingle and paired. Either cast throws ClassCastException if the unit is of
            // another type.
            if (preloaded != null) adUnitId = if (RemoteFlags.config.isEnabled(NativeLfo2AllPrice.INSTANCE)) {
                AdUnitIdHighFloor(
                    (preloaded.adUnitId as AdUnitIdSingle).id,
                    (nat.adUnitId as AdUnitIdSingle).id
                )
            } else preloaded.adUnitId
            else if (RemoteFlags.config.isEnabled(NativeLfo2HighFloor.INSTANCE) || RemoteFlags.config.isEnabled(
                    NativeLfo2HighFloor1.INSTANCE
                ) || RemoteFlags.config.isEnabled(NativeLfo2HighFloor2.INSTANCE)
            ) {
                // With no preload but a high-floor flag on, the id of lfo2HighFloor() is paired
                // with the default id, whichever high-floor flag is set. If only AllPrice is on,
                // the default unit is kept.
                adUnitId =
                    AdUnitIdHighFloor(
                        (NativeConfigs.lfo2HighFloor().adUnitId  as AdUnitIdSingle).id,
                        (nat.adUnitId as AdUnitIdSingle).id
                    )
            }


            // Example: when nothing is preloaded, the key is PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE and
            // the layout is nat.layoutId. A preloaded lfo2HighFloor2() supplies its own key and
            // layout instead.
            val resultKeyPrice = preloaded?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
            val layoutId = preloaded?.layoutId ?: nat.layoutId

            // The final flag argument equals showNative, so it is always true on this branch.
            return NativeConfig(
                adUnitId,
                layoutId,
                resultKeyPrice,
                RemoteFlags.config.isEnabled(NativeLfo2HighFloor.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo2HighFloor1.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo2HighFloor2.INSTANCE)
                        || RemoteFlags.config.isEnabled(NativeLfo2AllPrice.INSTANCE)
            )

        } else
            null


    }

}
