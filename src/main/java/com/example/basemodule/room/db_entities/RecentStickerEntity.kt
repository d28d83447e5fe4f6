/*
 * Holds one recently used sticker's id and path; every field has a default, so it builds with no
 * arguments.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class RecentStickerEntity(

    val id: Int = 0,
    val stickerId: String = "",
    val stickerPath: String=""

)
