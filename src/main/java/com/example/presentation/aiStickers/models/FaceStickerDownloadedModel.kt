/*
 * Only packId is required; the rest default to zero, empty strings or an empty list, not null.
 */
package com.example.presentation.aiStickers.models

import androidx.annotation.Keep
import java.io.File

@Keep
data class FaceStickerDownloadedModel(
    val stickerId: Int = 0,
    val packId: String,
    var stickerName: String? = "",
    var stickerPath: String? = "",
    var stickerInnerList: List<File>? = emptyList(),
    var stickerPosition: Int? = 0,
)
