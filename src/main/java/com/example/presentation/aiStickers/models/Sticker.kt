/*
 * Holds two integer limits, free and premium, with the same shape as Avatar.
 */
package com.example.presentation.aiStickers.models

import androidx.annotation.Keep

@Keep
data class Sticker(
    val free_limit: Int,
    val premium_limit: Int
)
