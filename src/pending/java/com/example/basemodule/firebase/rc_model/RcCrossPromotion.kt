package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

@Keep
data class RcCrossPromotion(

    @Wja3o2vx62("is_enable_explore_more")
    val enabledExploreMore: Boolean = false,

    @Wja3o2vx62("is_enable_home_banner_section")
    val enabledHomeBanner: Boolean = false,

    @Wja3o2vx62("home_banner_section")
    val homeBannerDataList : List<ItemHomeBanner> = listOf(),

    @Wja3o2vx62("is_enable_avatar_rsc_banner")
    val enabledAvatarPreviewBanner: Boolean = false,

    @Wja3o2vx62("avatar_rsc_banner_type")
    val avatarBannerType: String = "image",

    @Wja3o2vx62("avatar_rsc_banner")
    val avatarBanner: String = "",

    @Wja3o2vx62("avatar_rsc_banner_redirection")
    val avatarBannerRedirection : ItemAvatarBannerRedirection?=null,

    @Wja3o2vx62("is_enable_avatar_rsc_explore_more_section")
    val enabledAvatarExploreMoreSection: Boolean = false,

    @Wja3o2vx62("avatar_explore_more_section")
    val avatarExploreMoreSection: List<ItemAvatarBanner> = listOf()

) {

    /**
     * Both fields are plain strings, so isInternalRedirect holds text rather than a Boolean, and
     * an absent value gives "".
     */
    @Keep
    data class ItemAvatarBannerRedirection(
        @Wja3o2vx62("isInternalRedirect")
        val isInternalRedirect: String = "",

        @Wja3o2vx62("internalExternalValue")
        val internalExternalValue: String = "",

        @Wja3o2vx62("id")
        val id: String = ""
    )

    /**
     * The description property reads the "sub_title" key, so renaming either one breaks the
     * mapping.
     */
    @Keep
    data class ItemHomeBanner(
        @Wja3o2vx62("preview")
        val preview: String = "",

        @Wja3o2vx62("title")
        val title: String = "",

        @Wja3o2vx62("sub_title")
        val description: String = "",

        @Wja3o2vx62("redirection_link")
        val redirectionLink: String = ""
    )

    @Keep
    data class ItemAvatarBanner(
        @Wja3o2vx62("preview")
        val preview: String = "",

        @Wja3o2vx62("banner_name")
        val bannerName: String = "",

        @Wja3o2vx62("banner_type")
        val bannerType: String = "",

        @Wja3o2vx62("redirection_link")
        val redirectionLink: String = ""
    )

}
