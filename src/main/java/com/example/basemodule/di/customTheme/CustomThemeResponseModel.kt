/*
 * Wraps a server reply: status flag, message and a list of theme entries.
 */
package com.example.basemodule.di.customTheme

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * All parameters have defaults, so absent JSON keys keep them.
 */
@Keep
data class CustomThemeResponseModel(

    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: List<CustomThemeData>? = emptyList()
)
