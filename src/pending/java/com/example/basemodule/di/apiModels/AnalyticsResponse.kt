package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

@Keep
data class AnalyticsResponse(
    @JsonFieldName("UserID") val userId: String? = null,
    @JsonFieldName("FCMToken") val fcmToken: String? = null,
    @JsonFieldName("Country") val country: String? = null,
    @JsonFieldName("AppName") val appName: String? = null,
    @JsonFieldName("AppVersion") val appVersion: String? = null,
    @JsonFieldName("error") val error: String? = null,
)
