/*
 * Holds two integer limits, a free one and a premium one.
 */
package com.example.presentation.aiStickers.models

import androidx.annotation.Keep

@Keep
data class Avatar(
    val free_limit: Int,
    val premium_limit: Int
)
