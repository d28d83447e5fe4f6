/*
 * The Gson-mapped color and font for the paywall's cancel-anytime text. getTextColor picks between
 * its own color and a fallback token with TextDefaults.orDefault, then turns the result into a
 * value for the given VslPayWallSystem via NotificationHelper.OooO0o.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.facebook.appevents.NotificationHelper
import com.google.gson.annotations.SerializedName
import com.selrabex.fotoaikeyboard.paywall.PayWallConfigHolder
import com.selrabex.fotoaikeyboard.util.TextDefaults

@Keep
data class CancelAnytime(
    @field:SerializedName("cancel_anytime_color")
    val cancelAnytimeColor: String?,
    @field:SerializedName("cancel_anytime_font")
    val cancelAnytimeFont: String?
)  {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        val dynamicColor = cancelAnytimeColor
        val defaultColorToken =
            PayWallConfigHolder.config?.cancelAnytime?.cancelAnytimeColor ?: "text_primary_light"
        val resolvedColor = TextDefaults.orDefault(dynamicColor, defaultColorToken)
        return NotificationHelper.OooO0o(resolvedColor, designSystem)
    }
}
