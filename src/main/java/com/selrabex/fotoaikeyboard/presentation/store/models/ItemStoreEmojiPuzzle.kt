/*
 * Groups a titled section and its icon with a list of InnerItemStoreEmojiPuzzle entries, which
 * defaults to empty.
 */
package com.selrabex.fotoaikeyboard.presentation.store.models

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ItemStoreEmojiPuzzle(
    var titleText: String? = "",
    @DrawableRes var iconResource: Int? = 0,
    val puzzleDataList: List<InnerItemStoreEmojiPuzzle> = emptyList()
)
