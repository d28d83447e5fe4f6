/*
 * Holds one clipboard record; only flag is mutable, while id and icon default to zero.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class ClipBoardEntity(
    val id: Int = 0,
    var flag: Int,
    val content: String,
    val icon: Int = 0,
)
