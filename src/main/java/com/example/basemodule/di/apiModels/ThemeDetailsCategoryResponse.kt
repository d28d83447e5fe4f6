/*
 * Describes a theme category by id, name and active flag; @SerializedName maps the JSON key _id
 * onto id.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeDetailsCategoryResponse(
    @SerializedName("_id")
    var id: String ?= "",
    @SerializedName("name")
    var name: String ?= "",
    @SerializedName("isActive")
    var isActive: Boolean ?= false
)
