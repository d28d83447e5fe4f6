/*
 * Gson model for one theme tag, mapping the JSON key "_id" onto id, alongside its name and active
 * flag.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
    @Keep
    data class ThemeDetailsTagResponse(

        @field:SerializedName("_id")
    var id: String? = "",

        @field:SerializedName("name")
    var name: String? = "",

        @field:SerializedName("isActive")
    var isActive: Boolean? = false,

        )
