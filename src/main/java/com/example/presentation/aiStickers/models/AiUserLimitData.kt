/*
 * Pairs an Avatar and a Sticker, each holding free and premium limits.
 */
package com.example.presentation.aiStickers.models

import androidx.annotation.Keep

@Keep
data class AiUserLimitData(
    val avatar: Avatar,
    val sticker: Sticker
)
