package com.example.presentation.aiStickers.models

import androidx.annotation.Keep
import java.io.File

@Keep
data class ItemDownloadingPack(
    val uniqueId: Long,
    val packName: String,
    val packId: String,
    val sourceFile: File,
    val isPremiumPack: Boolean
) {
    // JSON-style text with the id, pack id and absolute source path
    override fun toString(): String {
        // Values are inserted without escaping, so a quote or backslash in packId or the path
        // yields invalid JSON; packName and isPremiumPack are left out.
        return "{\"uniqueId\":\"$uniqueId\",\"packId\":\"$packId\", \"sourceFile\":\"${sourceFile.absolutePath}\"}"
    }
}
