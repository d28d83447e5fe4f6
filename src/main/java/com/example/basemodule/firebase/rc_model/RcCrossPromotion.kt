/*
 * Holds cross-promotion settings read from JSON through Gson: on/off flags for each section, the
 * home banner list, the avatar banner with its type, image and optional redirection, and the
 * avatar explore-more list. The nested types describe list items and the redirection target. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson can
 * use, and absent keys leave flags false, lists empty and strings blank.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being removed or renamed by shrinking, so reflective mapping still finds
 * it.
 */
@Keep
data class RcCrossPromotion(

    @SerializedName("is_enable_explore_more")
    val enabledExploreMore: Boolean = false,

    @SerializedName("is_enable_home_banner_section")
    val enabledHomeBanner: Boolean = false,

    @SerializedName("home_banner_section")
    val homeBannerDataList : List<ItemHomeBanner> = listOf(),

    @SerializedName("is_enable_avatar_rsc_banner")
    val enabledAvatarPreviewBanner: Boolean = false,

    @SerializedName("avatar_rsc_banner_type")
    val avatarBannerType: String = "image",

    @SerializedName("avatar_rsc_banner")
    val avatarBanner: String = "",

    @SerializedName("avatar_rsc_banner_redirection")
    val avatarBannerRedirection : ItemAvatarBannerRedirection?=null,

    @SerializedName("is_enable_avatar_rsc_explore_more_section")
    val enabledAvatarExploreMoreSection: Boolean = false,

    @SerializedName("avatar_explore_more_section")
    val avatarExploreMoreSection: List<ItemAvatarBanner> = listOf()

) {

    /**
     * Read into avatarBannerRedirection, which stays null when that key is absent;
     * isInternalRedirect is text, not a Boolean.
     */
    @Keep
    data class ItemAvatarBannerRedirection(
        @SerializedName("isInternalRedirect")
        val isInternalRedirect: String = "",

        @SerializedName("internalExternalValue")
        val internalExternalValue: String = "",

        @SerializedName("id")
        val id: String = ""
    )

    /**
     * The JSON key "sub_title" fills description, so renaming must keep the annotation.
     */
    @Keep
    data class ItemHomeBanner(
        @SerializedName("preview")
        val preview: String = "",

        @SerializedName("title")
        val title: String = "",

        @SerializedName("sub_title")
        val description: String = "",

        @SerializedName("redirection_link")
        val redirectionLink: String = ""
    )

    /**
     * bannerType defaults to blank here, unlike avatarBannerType, which defaults to "image".
     */
    @Keep
    data class ItemAvatarBanner(
        @SerializedName("preview")
        val preview: String = "",

        @SerializedName("banner_name")
        val bannerName: String = "",

        @SerializedName("banner_type")
        val bannerType: String = "",

        @SerializedName("redirection_link")
        val redirectionLink: String = ""
    )

}
