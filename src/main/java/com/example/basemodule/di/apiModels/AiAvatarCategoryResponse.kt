/*
 * Models an API response that lists AI avatar categories, with a message, a status flag and two
 * banners. Every field is nullable and has a default, so building one with no arguments gives
 * empty lists and strings, false, zero, an empty PositionBanner and a null topBanner.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class AiAvatarCategoryResponse(
    val `data`: List<AiAvatarCategoryModel>?=listOf(),
    val message: String?="",
    val middlePosition: String?="",
    val positionBanner: PositionBanner?= PositionBanner(),
    val status: Boolean?=false,
    val topBanner: TopBanner?=null
) {
    /**
     * One category entry; country and region default to empty lists, and priority defaults to 0.
     */
    @Keep
    data class AiAvatarCategoryModel(
        val _id: String?="",
        val country: List<String>?= listOf(),
        val createdAt: String?="",
        val isActive: Boolean?=false,
        val isPremium: Boolean?=false,
        val name: String?="",
        val iconPreview: String?="",
        val priority: Int?=0,
        val region: List<String>? = listOf(),
        val updatedAt: String?=""
    )

    /**
     * Has the same seven fields as TopBanner, but the two are separate types, so neither can be
     * passed where the other is expected.
     */
    @Keep
    data class PositionBanner(
        val _id: String?="",
        val internalRedirection: Boolean?=false,
        val internalRedirectionValue: String?="",
        val externalRedirectionValue: String?="",
        val name: String?="",
        val priority: Int?=0,
        val storeBannerPreview: String?=""
    )

    /**
     * Unlike positionBanner, topBanner defaults to null in the parent, so callers must null-check
     * it instead of reading empty fields.
     */
    @Keep
    data class TopBanner(
        val _id: String?="",
        val internalRedirection: Boolean?=false,
        val internalRedirectionValue: String?="",
        val externalRedirectionValue: String?="",
        val name: String?="",
        val priority: Int?=0,
        val storeBannerPreview: String?=""
    )
}
