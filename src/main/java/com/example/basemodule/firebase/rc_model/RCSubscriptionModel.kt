/*
 * Holds subscription settings; missing keys fall back to false and an empty product id.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep

@Keep
data class RCSubscriptionModel(
    var is_direct_click: Boolean = false,
    var subscription_product_id: String = ""
)
