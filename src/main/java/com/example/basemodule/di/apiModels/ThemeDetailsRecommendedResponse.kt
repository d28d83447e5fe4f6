/*
 * Gson model for one page of recommended themes: a status flag and message, the item list, and
 * page, perPage and totalPage counters for fetching later pages. Every property is nullable and
 * has a default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
    @Keep
    data class ThemeDetailsRecommendedResponse(
        @field:SerializedName("status")
        var status: Boolean? = false,
        @field:SerializedName("message")
        var message: String? = "",
        @field:SerializedName("data")
        var data: List<ThemeDetailsRecommendedDataResponse>? = null,
        @field:SerializedName("page")
        var page: Int? = 0,
        @field:SerializedName("perPage")
        var perPage: Int? = 0,
        @field:SerializedName("totalPage")
        var totalPage: Int? = 0

    )
