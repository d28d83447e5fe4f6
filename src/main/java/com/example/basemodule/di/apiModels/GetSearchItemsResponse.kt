/*
 * Holds the Gson models for a search response, which has a status flag, a message and a data
 * block. The data block holds tag lists, trending themes and stickers, one game banner and AI
 * creation entries. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor. Gson builds objects through that constructor, so keys missing from the JSON keep
 * these defaults. A key sent as explicit JSON null still overwrites its default with null, so
 * callers must null-check every field.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class GetSearchItemsResponse(
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("message") val message: String? = "",
    @SerializedName("data") val `data`: Data? = Data()
) {

    /**
     * The two trending lists reuse ThemeResponse.Data and ItemHomeScreenChildDataResponse, so
     * their fields follow those types' own mappings.
     */
    @Keep
    data class Data(
        @SerializedName("tag") val tag: List<Tag>? = listOf(),
        @SerializedName("trendingTheme") val trendingTheme: List<ThemeResponse.Data>? = listOf(),
        @SerializedName("trendingSticker") val trendingSticker: List<ItemHomeScreenChildDataResponse>? = listOf(),
        @SerializedName("gameBanner") val gameBanner: GameBanner? = GameBanner(),
        @SerializedName("aiCreationData") val aiCreationData: List<AiCreationData>? = listOf()
    ) {

        /**
         * The JSON key previewImg maps to previewImage, and priority arrives here as a string
         * rather than a number.
         */
        @Keep
        data class AiCreationData(
            @SerializedName("_id") val id: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("previewImg") val previewImage: String? = null,
            @SerializedName("internalRedirection") val internalRedirection: Boolean? = false,
            @SerializedName("internalRedirectionValue") val internalRedirectionValue: String? = null,
            @SerializedName("externalRedirectionValue") val externalRedirectionValue: String? = null,
            @SerializedName("priority") val priority: String? = null,
            @SerializedName("isActive") val isActive: Boolean? = false
        )

        /**
         * The banner is a single object, not a list. Gson turns untyped country and region
         * elements into strings, Doubles or maps.
         */
        @Keep
        data class GameBanner(
            @SerializedName("_id") val id: String? = "",
            @SerializedName("name") val name: String? = "",
            @SerializedName("sectionType") val sectionType: String? = "",
            @SerializedName("sectionTitle") val sectionTitle: String? = "",
            @SerializedName("sectionDescription") val sectionDescription: String? = "",
            @SerializedName("sectionIcon") val sectionIcon: String? = "",
            @SerializedName("sectionBannerPreview") val sectionBannerPreview: String? = "",
            @SerializedName("sectionColumnCount") val sectionColumnCount: Int? = 0,
            @SerializedName("sectionOrientation") val sectionOrientation: String? = "",
            @SerializedName("isActive") val isActive: Boolean? = false,
            @SerializedName("sectionDataLimit") val sectionDataLimit: Int? = 0,
            @SerializedName("sectionInternalRedirection") val sectionInternalRedirection: Boolean? = false,
            @SerializedName("sectionInternalRedirectionValue") val sectionInternalRedirectionValue: String? = "",
            @SerializedName("sectionExternalRedirectionValue") val sectionExternalRedirectionValue: String? = "",
            @SerializedName("sectionSeeMore") val sectionSeeMore: String? = "",
            @SerializedName("sectionPriority") val sectionPriority: Int? = 0,
            @SerializedName("country") val country: List<Any>? = listOf(),
            @SerializedName("region") val region: List<Any>? = listOf(),
            @SerializedName("createdBy") val createdBy: String? = "",
            @SerializedName("updatedBy") val updatedBy: String? = "",
            @SerializedName("createdAt") val createdAt: String? = "",
            @SerializedName("updatedAt") val updatedAt: String? = ""
        )

        /**
         * A Tag entry carries a visit count and an active flag.
         */
        @Keep
        data class Tag(
            @SerializedName("_id") val id: String? = "",
            @SerializedName("name") val name: String? = "",
            @SerializedName("visitedUsers") val visitedUsers: Int? = 0,
            @SerializedName("isActive") val isActive: Boolean? = false
        )

    }
}
