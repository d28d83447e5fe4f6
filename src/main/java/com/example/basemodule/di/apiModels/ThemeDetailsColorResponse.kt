/*
 * Describes a theme color by id, name and active flag, mirroring the category response field for
 * field.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeDetailsColorResponse(
    @SerializedName("_id")
    var id: String ?= "",
    @SerializedName("name")
    var name: String ?= "",
    @SerializedName("isActive")
    var isActive: Boolean ?= false
)
