/*
 * Names the two row kinds of a sticker preview list: stickers and ads.
 */
package com.selrabex.fotoaikeyboard.presentation.sticker.adapter

import androidx.annotation.Keep

@Keep
enum class StickerPreviewViewType {
    STICKER_LIST,
    ADS,
}
