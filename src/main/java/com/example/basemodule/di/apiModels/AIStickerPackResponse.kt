/*
 * Models a sticker-pack list reply as a status, a message, an optional top banner and a list of
 * pack entries. Every field is nullable, so callers must handle null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AIStickerPackResponse(
    @SerializedName("status")
    val status: Boolean?=false,
    @SerializedName("message")
    val message: String?=null,
    @SerializedName("topBanner")
    val topBanner: TopBanner?=null,
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) {
    /**
     * One pack entry, where the JSON key _id maps to id. isPremium is the only var, so it is the
     * only field that can change after parsing.
     */
    @Keep
    data class Data(
        @SerializedName("_id")
        val id: String?=null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("preview")
        val preview: String?=null,
        @SerializedName("isPremium")
        var isPremium: Boolean?= false,
        @SerializedName("priority")
        val priority: Int? = 0,
        @SerializedName("isActive")
        val isActive: Boolean?=false,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("thumbnail")
        val thumbnail: String?=null,
        @SerializedName("totalLike")
        val totalLike: Int? = 0
    )

    /**
     * Top banner entry with a store banner preview, an internalRedirection flag and separate
     * internal and external redirection values.
     */
    @Keep
    data class TopBanner(
        @SerializedName("_id")
        val id: String?=null,
        @SerializedName("name")
        val name: String?=null,
        @SerializedName("storeBannerPreview")
        val storeBannerPreview: String?=null,
        @SerializedName("internalRedirection")
        val internalRedirection: Boolean?=false,
        @SerializedName("internalRedirectionValue")
        val internalRedirectionValue: String?=null,
        @SerializedName("externalRedirectionValue")
        val externalRedirectionValue: String?=null
    )
}
