package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

/** The one-time offer of an in-app product: the store's details as JSON and its price. */
@Keep
data class OneTimePurchaseOfferDetailsModel(
    var oneTimePurchaseOfferDetails: String? = null,
    var formattedPrice: String? = null,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: Long? = null
)
