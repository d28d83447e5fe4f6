/*
 * Gson model holding an id and three integer search limits, each 0 when its key is absent.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * JSON keys such as _id come from SerializedName, not from property names.
 */
@Keep
data class ItemHomeScreenSearchLimitResponse(
    @field:SerializedName("_id")
    var id: String? = "",

    @field:SerializedName("searchThemeTagLimit")
    var searchThemeTagLimit: Int? = 0,

    @field:SerializedName("searchTrendingThemeLimit")
    var searchTrendingThemeLimit: Int? = 0,

    @field:SerializedName("searchTrendingStickerLimit")
    var searchTrendingStickerLimit: Int? = 0,
)
