/*
 * Gson model for a theme details reply: a status flag, a message and a list of detail items, with
 * no paging fields.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
    @Keep
    data class ThemeDetailsResponse(
        @field:SerializedName("status")
        var status: Boolean? = false,
        @field:SerializedName("message")
        var message: String? = "",
        @field:SerializedName("data")
        var data: List<ThemeDetailsDataResponse>? = null
        )
