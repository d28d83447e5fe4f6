/*
 * Holds one sticker pack's data, which can nest further packs in stickerPack.
 */
package com.selrabex.emoji.sticker.model

import androidx.annotation.Keep

import java.io.File

/**
 * Every property has a default, so all constructor arguments are optional.
 */
@Keep
data class StickerPack(
    val stickerId: Int = -1,
    val packId: String = "",
    var stickerName: String? = "",
    var stickerList: List<File>? = ArrayList(),
    var stickerPosition: Int = 0,
    var stickerType: String = "",
    var stickerPack: List<StickerPack> = ArrayList()
)
