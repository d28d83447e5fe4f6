/*
 * Wraps one page of ItemStickerStore entries with a status flag, message and paging counts.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ItemStickerStoreResponse(
    val `data`: List<ItemStickerStore>,
    val message: String,
    val page: Int,
    val perPage: Int,
    val status: Boolean,
    val totalPage: Int
)
