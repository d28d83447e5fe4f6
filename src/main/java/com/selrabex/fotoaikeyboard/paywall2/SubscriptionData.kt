package com.selrabex.fotoaikeyboard.paywall2

import android.content.Context

/** PaywallUtilsKt.fetchSubscriptionData as a top-level function for Kotlin callers that import it from this package. */
fun fetchSubscriptionData(context: Context, list: List<*>?, list2: List<*>?, callback: Function1<*, *>?) =
    PaywallUtilsKt.fetchSubscriptionData(context, list, list2, callback)
