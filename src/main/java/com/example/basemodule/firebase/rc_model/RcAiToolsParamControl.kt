/*
 * Holds JSON-configured switches for ad placements (interstitial, rewarded, banner and native) on
 * avatar and sticker screens, plus whether stickers show a free tag. Gson fills each field from
 * the key in its SerializedName.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops shrinking from renaming or removing the fields Gson sets by reflection. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor, and a key missing
 * from the JSON keeps its default: true for each flag and "bottom" for avatarNativeButtonAt.
 */
@Keep
data class RcAiToolsParamControl(
    
    
    @SerializedName("avatar_interstitial_on_subscription_close")
    val avatarInterstitialOnSubscriptionClose: Boolean = true,
    
    
    @SerializedName("avatar_interstitial_on_lose")
    val avatarInterstitialOnLose: Boolean = true,
    
    
    @SerializedName("avatar_reward_on_save")
    val avatarRewardOnSave: Boolean = true,
    
    
    @SerializedName("avatar_banner_at_bottom")
    val avatarBannerAtBottom: Boolean = true,
    
    
    @SerializedName("avatar_native_button_at")
    val avatarNativeButtonAt: String = "bottom",
    
    
    @SerializedName("avatar_native_at_bottom")
    val avatarNativeAtBottom: Boolean = true,
    
    
    @SerializedName("sticker_reward_at_unlock_btn")
    val stickerRewardAtUnlockBtn: Boolean = true,
    
    
    @SerializedName("sticker_native_at_details")
    val stickerNativeAtDetails: Boolean = true,
    
 
    @SerializedName("sticker_native_at_generation")
    val stickerNativeAtGeneration: Boolean = true,
    
 
    @SerializedName("want_to_visible_free_tag_on_sticker")
    val wantsToVisibleFreeTagOnSticker: Boolean = true
)
