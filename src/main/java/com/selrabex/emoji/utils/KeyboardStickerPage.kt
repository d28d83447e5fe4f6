/*
 * Lists the sticker page variants as an enum kept by @Keep, ending with a none value.
 */
package com.selrabex.emoji.utils

import androidx.annotation.Keep

@Keep
enum class KeyboardStickerPage {
    PAGE_VARIANT_RECENT,
    PAGE_VARIANT_FACE_STICKER,
    PAGE_VARIANT_EMOJI_STICKER,
    PAGE_VARIANT_SIMPLE_STICKER,
    PAGE_VARIANT_NONE
}
