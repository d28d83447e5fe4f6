/*
 * Gson model for a home-screen response with a status flag, message and list of item entries.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ItemHomeScreenResponse(
    @field:SerializedName("status")
    var status: Boolean? = false,
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("data")
    var data: List<ItemHomeScreenDataResponse>? = null
)
