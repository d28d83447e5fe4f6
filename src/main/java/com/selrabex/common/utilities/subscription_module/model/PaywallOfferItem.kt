/*
 * Holds one paywall offer entry that Gson reads from JSON, with each field filled from the
 * snake_case key named in its SerializedName annotation.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class PaywallOfferItem(

    @SerializedName("btn_sub_title")
    val btnSubTitle: String? = null,

    @SerializedName("is_visible")
    val isVisible: Int? = null,

    @SerializedName("is_ai_visible")
    val isAiVisible: Int? = null,

    @SerializedName("is_selected")
    val isSelected: Int? = null,

    @SerializedName("is_ai_selected")
    val isAiSelected: Int? = null,

    @SerializedName("offer_tag")
    val offerTag: String? = null,

    @SerializedName("btn_title")
    val btnTitle: String? = null,

    @SerializedName("base_plan")
    val basePlan: String? = null
)
