package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

/**
 * The first pricing phase of a two-phase subscription: a free trial (price 0) or an introductory
 * price, with its period and price per day.
 */
@Keep
data class IntroductoryDetails(
    var formattedPrice: String? = null,
    var isIntroductoryOfferAvailable: Boolean? = null,
    var priceCurrencyCode: String? = null,
    var billingPeriodOriginal: String? = null,
    var priceAmountMicros: Long? = null,
    var recurrenceMode: Int? = null,
    var billingCycleCount: Int? = null,
    var freeTrialPeriod: String? = null,
    var freeTrialInDays: Float? = null,
    var pricePerDay: Float? = null,
    var trialPeriodType: String? = null
)
