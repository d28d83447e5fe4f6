/*
 * Holds one sticker record in which only stickerId is read-only; stickerType has no default, so
 * every construction must supply it.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class DownloadedStickerEntity(
    val stickerId: Int = 0,
    var packId: String = "",
    var stickerPackName: String = "",
    var stickerPath: String = "",
    var stickerFolder: String = "",
    var stickerPackPosition: Int = 0,
    var stickerType: String,

)
