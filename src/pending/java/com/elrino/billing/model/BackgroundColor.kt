/*
 * Holds the paywall background color that Gson reads from "background_color1". getBgColor1 pairs
 * it with a fallback read from the shared paywall design system in AppGlobals.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.facebook.appevents.NotificationHelper
import com.selrabex.fotoaikeyboard.common.AppGlobals
import com.google.gson.annotations.SerializedName

@Keep
data class BackgroundColor(
    @field:SerializedName("background_color1")
    val backgroundColor1: String?,
) {
    /**
     * The color from JSON wins, then the design system's background_color1, and "#000000" when
     * both are null.
     */
    fun getBgColor1(): String {
        val dynamicBackgroundColor = backgroundColor1
        val designSystem = AppGlobals.payWallSystem
        // A null design system or a null background entry both fall through the safe calls to the
        // "#000000" literal.
        val designBackgroundColor = designSystem?.backgroundColor
        val defaultColor = designBackgroundColor?.backgroundColor1 ?: "#000000"
        return NotificationHelper.OooO00o(dynamicBackgroundColor, defaultColor)
    }
}
