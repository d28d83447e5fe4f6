/*
 * Holds a lens list reply: a nullable status flag, a message and a list of lens entries, each
 * carrying file, preview image, country, region and premium details.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class LensResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<LensModel>? = listOf()
) {
    /**
     * Only name, file, updatedAt and isDownloading are var, so just those can change after an
     * entry is built.
     */
    @Keep
    data class LensModel(
        val _id: String? = "",
        var name: String? = "",
        var file: String? = "",
        val country: List<String>? = listOf(),
        val region: List<Any>? = listOf(),
        val isPremium: Boolean? = false,
        val isActive: Boolean? = false,
        var updatedAt: String? = "",
        val createdAt: String? = "",
        val createdBy: String? = "",
        val updatedBy: String? = "",
        val previewImg: String? = null,
        var isDownloading: Boolean? = false
    )
}
