/*
 * A Gson-mapped paywall benefit heading with its text, color and font. getTextColor sends its own
 * benefitTitleColor and a fallback token through TextDefaults.orDefault, then resolves the chosen
 * value with NotificationHelper.OooO0o for the given VslPayWallSystem.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.facebook.appevents.NotificationHelper
import com.google.gson.annotations.SerializedName
import com.selrabex.fotoaikeyboard.paywall.PayWallConfigHolder
import com.selrabex.fotoaikeyboard.util.TextDefaults

@Keep
data class BenefitTitle(
    @field:SerializedName("benefit_title_content")
    val benefitTitleContent: String?,
    @field:SerializedName("benefit_title_color")
    val benefitTitleColor: String?,
    @field:SerializedName("benefit_title_font")
    val benefitTitleFont: String?

) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        val dynamicColor = benefitTitleColor
        val defaultColorToken =
            PayWallConfigHolder.config?.benefitTitle?.benefitTitleColor ?: "text_primary_light"
        val resolvedColor = TextDefaults.orDefault(dynamicColor, defaultColorToken)
        return NotificationHelper.OooO0o(resolvedColor, designSystem)
    }
}
