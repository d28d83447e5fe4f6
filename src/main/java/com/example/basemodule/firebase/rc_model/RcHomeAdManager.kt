/*
 * Holds home-screen ad settings that Gson reads from JSON keys; because every parameter has a
 * default, a key missing from the JSON keeps its default value.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from removing this class, which Gson reads by reflection.
 */
@Keep
data class RcHomeAdManager(
    @SerializedName("home_banner_ad_position") val homeBannerAdPosition:String= "top",
    @SerializedName("enable_home_banner") val enableHomeBanner:Boolean= true,
    @SerializedName("enable_home_exit") val enableHomeExit:Boolean= true,
    @SerializedName("enable_veve_sdk") val enableVeveSdk:Boolean= true,
    @SerializedName("is_first_redirect_to_home_store") val isFirstRedirectToHomeScreen: Boolean = true,
)
