/*
 * Gson model for one hashtag entry, binding the JSON "_id", "name" and "isActive" keys to nullable
 * properties.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeDetailsHashtagResponse(
    @SerializedName("_id")
    var id: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("isActive")
    var isActive: Boolean? =false,
)
