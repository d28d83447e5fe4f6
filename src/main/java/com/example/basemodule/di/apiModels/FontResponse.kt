/*
 * Wraps a status flag, a message and a list of fonts, each font described by the nested FontModel.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class FontResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<FontModel>? = emptyList()
) {
    @Keep
    data class FontModel(
        var _id: String? = "",
        var name: String? = "",
        var previewImg: String? = "",
        var bigPreviewImg: String? = "",
        var fontFile: String? = "",
        var isPremium: Boolean? = false,
        var isActive: Boolean? = false,
        var updateBy: String? = "",
        var updatedAt: String? = "",
        var createdAt: String? = "",
        var createdBy: String? = "",
        var isDownloading: Boolean? = false,
        var country: List<String>? = emptyList()
    )
}
