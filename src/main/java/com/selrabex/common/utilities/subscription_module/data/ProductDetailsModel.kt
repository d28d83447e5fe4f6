package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

/**
 * A store product: purchaseType is "subs" or "inapp", subscriptionPlanId the base plan of a
 * subscription and purchaseDetails the store's product details as JSON.
 */
@Keep
data class ProductDetailsModel(
    var purchaseProductId: String? = null,
    var purchaseType: String? = null,
    var subscriptionPlanId: String? = null,
    var purchaseProductTitle: String? = null,
    var purchaseProductDescription: String? = null,
    var purchaseProductName: String? = null,
    var purchaseDetails: String? = null
)
