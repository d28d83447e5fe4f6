/*
 * Holds one emoji puzzle entry; every field has a default, so a no-argument instance is valid.
 */
package com.selrabex.fotoaikeyboard.presentation.profile.emojiPuzzle

import androidx.annotation.Keep

@Keep
data class InnerItemStoreEmojiPuzzle(
    var titleText: String? = null,
    var emojiText: String? = null,
    var favoriteCounts: String? = null,
    var isFavorite: Boolean = false
)
