package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

/**
 * One purchasable plan: the product, its subscription offer or one-time offer, its billing period
 * and its introductory offer, each absent when the store gave none.
 */
@Keep
data class PaywallModel(
    var productDetailsModel: ProductDetailsModel? = null,
    var subscriptionOfferDetailsModel: SubscriptionOfferDetailsModel? = null,
    var oneTimePurchaseOfferDetailsModel: OneTimePurchaseOfferDetailsModel? = null,
    var billingDataModel: BillingDataModel? = null,
    var introductoryDetails: IntroductoryDetails? = null
)
