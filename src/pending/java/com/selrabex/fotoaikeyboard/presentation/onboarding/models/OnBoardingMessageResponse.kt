package com.selrabex.fotoaikeyboard.presentation.onboarding.models

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.SerializedName

@Keep
data class OnBoardingMessageResponse(
    @SerializedName("id") val id: String,
    @SerializedName("message") val message: String,
    @SerializedName("message_type") val messageType: String = "text",
    @SerializedName("from") val from: Int = 0,
)
