/*
 * Immutable record of one subscription product: its price as text and as a Long, its subscription
 * and free-trial periods, and a skuDetails string.
 */
package com.selrabex.common.utilities.subscription.helper

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.subscription.SubscriptionPeriod

@Keep
data class SubscriptionDataModel(
    val productId: String,
    val price: String,
    val priceAmountMicros: Long,
    val subscriptionPeriod: SubscriptionPeriod,
    val freeTrialPeriod: SubscriptionPeriod,
    val skuDetails: String
)
