/*
 * Models a sound-list API reply: a status flag, a message and a list of nested SoundModel entries.
 * Every property is nullable and has a default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class SoundResponse(
    var status: Boolean?= false,
    var message: String?= "",
    var data: List<SoundModel>?= listOf()
) {
    /**
     * All properties except updatedBy are var, so entries can be changed after parsing; region
     * holds untyped elements.
     */
    @Keep
    data class SoundModel(
        var _id: String?= "",
        var name: String?= "",
        var isActive: Boolean?= false,
        var soundZip: String?= "",
        var country: List<String?>?= listOf(),
        var region: List<Any?>?= listOf(),
        var createdAt: String?= "",
        var updatedAt: String?= "",
        var createdBy: String?= "",
        val updatedBy: String?= "",
        var previewSound: String?= "",
        var isDownloading: Boolean?= false,
        var isPremium: Boolean?= false
    )
}
