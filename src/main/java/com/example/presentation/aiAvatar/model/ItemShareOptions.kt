/*
 * Holds one share entry: integer icon, title and error values, event name, optional package list
 * and clickable flag.
 */
package com.example.presentation.aiAvatar.model

import androidx.annotation.Keep

@Keep
data class ItemShareOptions(
    var icon: Int,
    var title: Int,
    var eventName: String,
    var targetPackageName: List<String>? = null,
    var errorMessage: Int,
    var isItemClickable: Boolean = true,
)
