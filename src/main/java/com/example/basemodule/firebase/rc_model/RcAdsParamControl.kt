/*
 * Holds remote-config ad switches and counters, which Gson maps from snake_case JSON keys onto
 * camelCase properties. Every parameter has a default, so Kotlin generates a no-argument
 * constructor, and a key missing from the JSON keeps its default: the flags stay true, both
 * counters stay 2 and themeAdType stays "reward".
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops shrinking from renaming or removing the class, since Gson finds each field by
 * reflection through its SerializedName key.
 */
@Keep
data class RcAdsParamControl(
    @SerializedName("simple_theme_download")
    val simpleThemeDownload: Boolean = true,

    @SerializedName("diy_visit")
    val diyVisitEnabled: Boolean = true,

    @SerializedName("diy_save_without_premium_item")
    val diySaveWithoutPremiumItemEnabled: Boolean = true,

    @SerializedName("profile_theme_apply")
    val profileThemeApplyEnabled: Boolean = true,

    @SerializedName("diy_ads_counter")
    val diyAdCounter: Int = 2,

    @SerializedName("insta_font_ads_counter")
    val instaFontAdCounter: Int = 2,

    @SerializedName("enable_diy_bottom_native")
    val enableNativeAtBottomInDiy: Boolean = true,

    @SerializedName("enable_testkbscreen_native")
    val enableNativeAtTestKbScreen: Boolean = true,

    @SerializedName("capping_ads_on_back")
    val enableCappingAdsOnBack: Boolean = true,

    @SerializedName("enable_native_at_theme_detail")
    val enableNativeAtThemeDetail: Boolean = true,

    @SerializedName("enable_diy_crop_bottom_native")
    val enableNativeAtCropActivity: Boolean = true,

    @SerializedName("theme_ad_type")
    val themeAdType: String = "reward"
)
