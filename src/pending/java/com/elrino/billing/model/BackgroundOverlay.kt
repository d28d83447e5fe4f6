/*
 * Holds the paywall overlay color that Gson reads from "background_overlay1". getBackgroundOl1
 * pairs it with a fallback read from the shared paywall design system in AppGlobals, so its result
 * depends on that global being set.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.facebook.appevents.NotificationHelper
import com.selrabex.fotoaikeyboard.common.AppGlobals
import com.google.gson.annotations.SerializedName

@Keep
data class BackgroundOverlay(
    @field:SerializedName("background_overlay1")
    val backgroundOverlay1: String?
) {
    /**
     * The overlay from JSON wins, then the design system's background_overlay1, and "#000000" when
     * both are null.
     */
    fun getBackgroundOl1(): String {
        val dynamicBackgroundOver = backgroundOverlay1
        val designSystem = AppGlobals.payWallSystem
        // A null design system or a null overlay entry both fall through the safe calls to the
        // "#000000" literal.
        val designBackgroundOver = designSystem?.backgroundOverlay
        val defaultColor = designBackgroundOver?.backgroundOverlay1 ?: "#000000"
        return NotificationHelper.OooO00o(dynamicBackgroundOver, defaultColor)
    }
}
