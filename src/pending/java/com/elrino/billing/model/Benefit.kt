/*
 * A Gson-mapped paywall benefit block holding its text lines, color and font. getTextColor passes
 * the item's own benefitColor and a default token to TextDefaults.orDefault, then resolves the
 * result against the given VslPayWallSystem through NotificationHelper.OooO0o.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.facebook.appevents.NotificationHelper
import com.google.gson.annotations.SerializedName
import com.selrabex.fotoaikeyboard.paywall.PayWallConfigHolder
import com.selrabex.fotoaikeyboard.util.TextDefaults

@Keep
data class Benefit(
    @field:SerializedName("benefit_content")
    val benefitContent: List<String>?,
    @field:SerializedName("benefit_color")
    val benefitColor: String?,
    @field:SerializedName("benefit_font")
    val benefitFont: String?
)  {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        val dynamicColor = benefitColor
        // The default is the benefit color from the shared paywall config, or text_primary_light
        // when that config or its color is null.
        val defaultColorToken =
            PayWallConfigHolder.config?.benefit?.benefitColor ?: "text_primary_light"
        val resolvedColor = TextDefaults.orDefault(dynamicColor, defaultColorToken)
        return NotificationHelper.OooO0o(resolvedColor, designSystem)
    }
}
