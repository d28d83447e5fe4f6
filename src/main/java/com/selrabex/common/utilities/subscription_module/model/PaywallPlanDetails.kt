/*
 * Holds the plan lists Gson parses for a paywall, where regular offers and lifetime offers share
 * the PaywallOfferItem shape alongside a key string.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class PaywallPlanDetails(
    @SerializedName("paywall_offer")
    val paywallOffer: List<PaywallOfferItem>? = null,

    @SerializedName("lifetime_plan_details")
    val lifetimePlanDetails: List<PaywallOfferItem>? = null,

    @SerializedName("key")
    val key: String? = null
)
