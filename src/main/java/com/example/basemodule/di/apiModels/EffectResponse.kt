/*
 * Holds a response of a status flag, a message and a list of effect entries, each with preview and
 * file links, premium and active flags, country and region lists.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep()
data class EffectResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<EffectModel>? = emptyList(),
) {
    /**
     * Every field is nullable with a default, so an entry can be built with no arguments.
     */
    @Keep()
    data class EffectModel(
        var _id: String? = "",
        var name: String? = "",
        var previewImg: String? = "",
        var file: String? = "",
        var isPremium: Boolean? = false,
        var isActive: Boolean? = false,
        var update_by: String? = "",
        var updatedAt: String? = "",
        var country: List<String>? = emptyList(),
        var region: List<Any?>? = emptyList(),
        var createdBy: String? = "",
        var createdAt: String? = "",
        var isDownloading: Boolean? = false,
    )
}
