/*
 * Wraps a single nullable image URL string that defaults to null.
 */
package com.selrabex.fotoaikeyboard.presentation.store.models

import androidx.annotation.Keep

@Keep
data class ItemStoreGif(
    var imageUrl: String? = null
)
