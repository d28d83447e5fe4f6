package com.example.basemodule.ads.auto_interstitial.model

import androidx.annotation.Keep

import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Tap and time counts arrive as strings, so callers must parse them; the "0" defaults apply when a
 * field is absent.
 */
@Keep
data class RcAutoInterstitialModel(
    @JsonFieldName("approach")
    var approach: String = "mix",
    @JsonFieldName("start_tap_count")
    var startTapCount: String = "0",
    @JsonFieldName("repeat_tap_count")
    var repeatTapCount: String = "0",
    @JsonFieldName("start_time_count")
    var startTimeCount: String = "0",
    @JsonFieldName("repeat_time_count")
    var repeatTimeCount: String = "0",
    @JsonFieldName("is_back_tap")
    var isBackTap: Boolean = false
)
