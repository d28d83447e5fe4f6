/*
 * Bundles a title and icon resource with a read-only list of inner puzzle entries.
 */
package com.selrabex.fotoaikeyboard.presentation.profile.emojiPuzzle

import androidx.annotation.Keep

@Keep
data class ItemStoreEmojiPuzzle(
    var titleText: String? = "",
    var iconResource: Int? = 0,
    val puzzleDataList: List<InnerItemStoreEmojiPuzzle> = emptyList()
)
