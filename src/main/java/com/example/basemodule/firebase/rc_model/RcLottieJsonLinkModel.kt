/*
 * Maps three JSON string keys to fields that default to empty strings; enableSetupDone is read as
 * a String, not a Boolean.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RcLottieJsonLinkModel(
    @field:SerializedName("guide_me_lottie_url")
    var guideMeLottieUrl: String = "",
    @field:SerializedName("ios_emoji_suggestion_lottie_url")
    var iosEmojiSuggestionLottieUrl: String = "",
    @field:SerializedName("enable_setup_done")
    var enableSetupDone: String = "",
)
