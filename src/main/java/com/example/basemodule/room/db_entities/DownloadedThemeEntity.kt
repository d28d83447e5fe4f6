/*
 * Read-only downloaded theme record with text fields plus premium and daily-paid flags and an
 * expiry time, defaulting to false, false and zero.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class DownloadedThemeEntity(
    val themeId: String = "",
    val themeName: String = "",
    val themePath: String = "",
    val themeFolder: String = "",
    val downloadCount: String = "",
    val isPremiumTheme: Boolean = false,
    val isDailyPaidTheme: Boolean = false,
    val themeExpiryTime: Long = 0L
)
