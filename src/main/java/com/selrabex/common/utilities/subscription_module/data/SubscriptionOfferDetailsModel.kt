package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

/**
 * A subscription offer: the store's offer details as JSON, the token that buys it and the price
 * of its regular phase.
 */
@Keep
data class SubscriptionOfferDetailsModel(
    var subscriptionOfferDetails: String? = null,
    var subOfferToken: String? = null,
    var subOfferId: String? = null,
    var subOfferTags: ArrayList<String>? = null,
    var formattedPrice: String? = null,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: Long? = null,
    var recurrenceMode: Int? = null
)
