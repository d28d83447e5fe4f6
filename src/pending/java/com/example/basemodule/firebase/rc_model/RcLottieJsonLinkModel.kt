package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * enableSetupDone is a String, not a Boolean. Missing keys leave empty strings.
 */
@Keep
data class RcLottieJsonLinkModel(
    @field:JsonFieldName("guide_me_lottie_url")
    var guideMeLottieUrl: String = "",
    @field:JsonFieldName("ios_emoji_suggestion_lottie_url")
    var iosEmojiSuggestionLottieUrl: String = "",
    @field:JsonFieldName("enable_setup_done")
    var enableSetupDone: String = "",
)
