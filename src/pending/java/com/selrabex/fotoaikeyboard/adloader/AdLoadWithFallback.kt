/*
 * Loads an ad by trying the high-floor unit first and, only when that attempt returns an
 * AdFailure, trying the all-price unit with the same priority. Both attempts go through
 * loadForAdUnit from AdLoaderBase and run one after the other in the caller's coroutine.
 */
package com.selrabex.fotoaikeyboard.adloader

import android.content.Context

import com.selrabex.fotoaikeyboard.adunit.AdUnit
import com.selrabex.fotoaikeyboard.adresult.AdFailure
import com.selrabex.fotoaikeyboard.adresult.AdResult

class AdLoadWithFallback (
    val highFloorAdUnit: AdUnit,
    val allPriceAdUnit: AdUnit,
    val priority: Int
) : AdLoaderBase() {

    override suspend fun loadAd(context: Context): AdResult {
        val highFloorResult = loadForAdUnit(
            context = context,
            adUnit = highFloorAdUnit,
            priority = priority,
            isHighFloor = true,
        )

        return when (highFloorResult) {
            is AdFailure -> {
                // The second attempt's result is returned as it is, even when it is also a
                // failure.
                loadForAdUnit(
                    context = context,
                    adUnit = allPriceAdUnit,
                    priority = priority,
                    isHighFloor = false,
                )
            }

            else -> {
                highFloorResult
            }
        }
    }
}
