/*
 * Gson model for an analytics reply that maps capitalized JSON keys to nullable Kotlin fields,
 * including an error string.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the reply stay null.
 */
@Keep
data class AnalyticsResponse(
    @SerializedName("UserID") val userId: String? = null,
    @SerializedName("FCMToken") val fcmToken: String? = null,
    @SerializedName("Country") val country: String? = null,
    @SerializedName("AppName") val appName: String? = null,
    @SerializedName("AppVersion") val appVersion: String? = null,
    @SerializedName("error") val error: String? = null,
)
