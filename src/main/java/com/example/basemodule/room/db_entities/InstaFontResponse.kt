/*
 * Wraps a reassignable list of ItemInstaFont that is empty by default.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class InstaFontResponse(
    var data: List<ItemInstaFont> = emptyList(),
)
