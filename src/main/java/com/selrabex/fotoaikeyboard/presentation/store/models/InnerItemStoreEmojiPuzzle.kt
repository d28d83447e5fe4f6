/*
 * One emoji puzzle entry with a title, emoji text, a favorite count kept as text, and a favorite
 * flag.
 */
package com.selrabex.fotoaikeyboard.presentation.store.models

import androidx.annotation.Keep

@Keep
data class InnerItemStoreEmojiPuzzle(
    var titleText: String? = null,
    var emojiText: String? = null,
    var favoriteCounts: String? = null,
    var isFavorite: Boolean = false
)
