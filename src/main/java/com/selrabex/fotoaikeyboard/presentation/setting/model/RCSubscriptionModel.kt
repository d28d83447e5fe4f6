/*
 * Holds a mutable flag and product id, whose defaults allow no-argument construction.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.model

import androidx.annotation.Keep

@Keep
data class RCSubscriptionModel(
   var is_direct_click: Boolean = false,
   var subscription_product_id: String = "",
)
