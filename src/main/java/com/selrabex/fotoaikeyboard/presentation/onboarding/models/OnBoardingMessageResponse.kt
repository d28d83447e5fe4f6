/*
 * Holds one onboarding message read from JSON by Gson; @Keep stops shrinking from renaming the
 * fields that the serialized names map.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class OnBoardingMessageResponse(
    @SerializedName("id") val id: String,
    @SerializedName("message") val message: String,
    @SerializedName("message_type") val messageType: String = "text",
    @SerializedName("from") val from: Int = 0,
)
