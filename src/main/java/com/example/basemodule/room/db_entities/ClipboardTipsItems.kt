/*
 * Holds tip content and an icon value; neither can change.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class ClipboardTipsItems(
    val content: String,
    val icon:Int,
)
