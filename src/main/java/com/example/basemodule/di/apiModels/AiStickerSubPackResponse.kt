/*
 * Maps a sticker sub-pack reply that nests two levels deep: an envelope with status and message,
 * one pack under "data", and that pack's items under a second "data" key. Every parameter has a
 * default, so Kotlin emits a no-arg constructor, and Gson fills missing keys from the defaults; an
 * explicit JSON null still stores null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class AiStickerSubPackResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    val aiStickerPack: AiStickerPack? = AiStickerPack()
) {
    /**
     * The nested "data" key here holds a list, unlike the outer one, which holds this single
     * object.
     */
    @Keep
    data class AiStickerPack(
        @SerializedName("_id")
        var id: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("preview")
        var preview: String? = "",
        @SerializedName("createdAt")
        var createdAt: String? = "",
        @SerializedName("data")
        var aiStickerPackList: List<AiStickerPackList>? = emptyList()
    ) {
        /**
         * country and region are List<Any>, so Gson keeps each element as its raw JSON type, such
         * as a string, a Double or a map.
         */
        @Keep
        data class AiStickerPackList(
            @SerializedName("_id")
            var id: String? = "",
            @SerializedName("country")
            var country: List<Any>? = emptyList(),
            @SerializedName("gender")
            var gender: String? = "",
            @SerializedName("isActive")
            var isActive: Boolean? = false,
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("packId")
            var packId: String? = "",
            @SerializedName("preview")
            var preview: String? = "",
            @SerializedName("priority")
            var priority: Int? = 0,
            @SerializedName("region")
            var region: List<Any>? = emptyList(),
            @SerializedName("thumbnail")
            var thumbnail: String? = "",
            @SerializedName("totalLike")
            var totalLike: Int? = 0
        )
    }
}
