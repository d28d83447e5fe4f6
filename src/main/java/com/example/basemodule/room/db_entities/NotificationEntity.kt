/*
 * Holds one notification's text, image, redirect fields, time and read flag as an immutable data
 * class.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

/**
 * Only id and isMarkAsRead have defaults, so every other argument must be passed; all but
 * timestamp may be null.
 */
@Keep
data class NotificationEntity(
    val id: Long = 0,
    val title: String?,
    val body: String?,
    val image: String?,
    val isInternalRedirect: String?,
    val internalExternal: String?,
    val redirectionId: String?,
    val timestamp: Long,
    val isMarkAsRead: Boolean = false
)
