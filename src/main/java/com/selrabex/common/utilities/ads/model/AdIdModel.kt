/*
 * Immutable pair of two ad ID strings, firstId and backId.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class AdIdModel(
    val firstId: String,
    val backId: String
)
