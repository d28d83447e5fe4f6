/*
 * Models a JSON response holding a status flag, a message and one sticker pack's details. Gson
 * fills each property from the JSON key named in its SerializedName. The nested Data class holds
 * the pack, with lists of Tags and Preview objects.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * missing from the JSON keep these defaults. Keep stops the shrinker renaming the fields Gson
 * reads.
 */
@Keep
data class ItemStickerDetailsResponse(
    @SerializedName("status")
    var status: Boolean? = false,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("data")
    var data: Data? = Data()
) {

    /**
     * The "previews" key fills the property named preview.
     */
    @Keep
    data class Data(
        @SerializedName("_id")
        var id: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("smallPreview")
        var smallPreview: String = "",

        @SerializedName("bigPreview")
        var bigPreview: String = "",

        @SerializedName("stickerZip")
        var stickerZip: String = "",

        @SerializedName("stickerCount")
        var stickerCount: Int = 0,

        @SerializedName("userDownload")
        var userDownload: Int = 0,

        @SerializedName("isHot")
        var isHot: Boolean = false,

        @SerializedName("isTop")
        var isTop: Boolean = false,

        @SerializedName("isActive")
        var isActive: Boolean = false,

        @SerializedName("isPremium")
        var isPremium: Boolean = false,

        @SerializedName("isLatest")
        var isLatest: Boolean = false,

        @SerializedName("tags")
        var tags: List<Tags> = listOf(),

        @SerializedName("previews")
        var preview: List<Preview> = listOf()
    ) {

        @Keep
        data class Tags(
            @SerializedName("_id")
            var id: String = "",
            @SerializedName("name")
            var name: String = ""
        )

        /**
         * The "url" key fills imageUrl, and tags arrive here as one string rather than as the list
         * used on Data.
         */
        @Keep
        data class Preview(
            @SerializedName("_id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("url")
            var imageUrl: String = "",
            @SerializedName("tags")
            var tags: String = ""
        )
    }
}
