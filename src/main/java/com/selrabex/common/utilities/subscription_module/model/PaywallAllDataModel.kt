/*
 * Pairs one paywall offer with a PaywallModel in a single value; either part may stay null.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.selrabex.common.utilities.subscription_module.data.PaywallModel

@Keep
data class PaywallAllDataModel(
    val paywallOfferItem: PaywallOfferItem? = null,
    val paywallDataModel: PaywallModel? = null,
)
