/*
 * Gson model for the reply to a theme like update, carrying only a status flag and a message.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
    @Keep
    data class ThemeLikeUpdateResponse(
        @field:SerializedName("status")
        var status: Boolean? = false,
        @field:SerializedName("message")
        var message: String? = ""
    )
