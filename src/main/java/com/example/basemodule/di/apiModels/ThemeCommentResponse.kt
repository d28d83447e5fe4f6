/*
 * Holds a status flag and message for a theme comment, defaulting to false and empty.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeCommentResponse(
    @SerializedName("status")
    var status: Boolean ?= false,
    @SerializedName("message")
    var message: String ?= ""
)
