/*
 * Describes one sticker pack entry: preview and zip strings, region and tag lists, flags and
 * counts.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ItemStickerStore(
    val _id: String,
    val bigPreview: String,
    val country: List<String>,
    val createdAt: String,
    val isActive: Boolean,
    val isHot: Boolean,
    val isLatest: Boolean,
    val isPremium: Boolean,
    val isTop: Boolean,
    val name: String,
    val region: List<Any>,
    val smallPreview: String,
    val stickerCount: Int,
    val stickerZip: String,
    val tags: List<String>,
    val updatedAt: String,
    val userDownload: Int
)
