/*
 * Holds a response with a status flag, a message and a list of AutoModel entries; every field is a
 * mutable nullable var with a default, so an instance can be built empty.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class AutoResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<AutoModel>? = emptyList()
) {
    /**
     * Each entry's fields default to an empty string, an empty list or false rather than null.
     */
    @Keep
    data class AutoModel(
        var _id: String? = "",
        var name: String? = "",
        var previewImg: String? = "",
        var autoZip: String? = "",
        var country: List<String>? = emptyList(),
        var isActive: Boolean? = false,
        var createdBy: String? = "",
        var updatedBy: String? = "",
        var createdAt: String? = "",
        var updatedAt: String? = "",
        var isPremium: Boolean? = false,

        var isDownloading: Boolean? = false,
        var isSelected: Boolean? = false
    )
}
