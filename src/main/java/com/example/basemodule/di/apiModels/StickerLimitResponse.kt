/*
 * Holds a sticker-limit reply (status, message, callTokenCount, useLimitWeekly). Each property is
 * bound by SerializedName to its JSON key and has a nullable default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StickerLimitResponse(
    @SerializedName("status") val status: Boolean?= false,
    @SerializedName("message") val message: String?= "",
    @SerializedName("callTokenCount") val callTokenCount: Int?= 0,
    @SerializedName("useLimitWeekly") val useLimitWeekly: Boolean?=false
)
