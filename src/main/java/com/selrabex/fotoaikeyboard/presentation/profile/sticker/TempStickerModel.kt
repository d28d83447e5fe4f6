/*
 * Mutable sticker record: a nullable name, a list of integer types and a position.
 */
package com.selrabex.fotoaikeyboard.presentation.profile.sticker

import androidx.annotation.Keep

@Keep
data class TempStickerModel(
    var stickerName: String?,
    var stickerType: ArrayList<Int>,
    var position: Int
)
