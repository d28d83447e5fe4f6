/*
 * Carries sticker and emoji ad settings that Gson fills from JSON using the @SerializedName keys.
 * Missing keys fall back to the defaults, because parameters that all have defaults give Kotlin a
 * no-argument constructor.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class RcStickerAdController(

    @SerializedName("sticker_list_ad_index")
    val stickerAdPosition: Int = 1,
    @SerializedName("sticker_detail_list_native")
    val enabledStickerDetailNative: Boolean = true,
    @SerializedName("sticker_popup_view_native")
    val enabledPreviewPopupNativeAd: Boolean = true,
    @SerializedName("sticker_download_native")
    val enabledStickerDownloadPopupNativeAd: Boolean = true,
    @SerializedName("is_enable_sticker_full_screen_ad")
    val enabledStickerFullScreenAd: Boolean = true,
    @SerializedName("sticker_ad_type")
    val stickerAdType: String = "reward",

    // emoji
    @SerializedName("emoji_download_native")
    val enabledEmojiDownloadNative: Boolean = true,
    @SerializedName("emoji_download_reward")
    val enabledEmojiStyleReward: Boolean = true,
    @SerializedName("emoji_list_show_banner")
    val enabledEmojiStyleBanner: Boolean = true
)
