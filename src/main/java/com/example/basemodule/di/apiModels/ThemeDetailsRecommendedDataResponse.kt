/*
 * Holds one recommended theme as Gson parses it from JSON, with each property bound to its JSON
 * key by SerializedName, so "_id" fills id. It carries image and zip strings, category, tag,
 * hashtag and color lists, Boolean flags, and per-reaction counts. Every property is nullable and
 * mutable, so readers must handle null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use, and absent keys keep these defaults; an explicit JSON null still gives null.
 * Lists default to null rather than empty, and userDownload is text defaulting to "0".
 */
@Keep
data class ThemeDetailsRecommendedDataResponse(
    @SerializedName("_id")
    var id: String? = "",
   @SerializedName("name")
   var name: String? = "",
   @SerializedName("smallImg")
   var smallImg: String? = "",
   @SerializedName("bigImg")
    var bigImg: String? = "",
   @SerializedName("themeZip")
   var themeZip: String? = "",

    @SerializedName("userDownload")
    var userDownload: String? = "0",

   @SerializedName("category")
    var category: List<String>? = null,

   @SerializedName("tag")
   var tag: List<String>? = null,

   @SerializedName("hashtag")
   var hashtag: List<String>? = null,

   @SerializedName("color")
   var color: List<String>? = null,

   @SerializedName("isLatest")
   var isLatest: Boolean? =false,

   @SerializedName("isPremium")
   var isPremium: Boolean? =false,

   @SerializedName("isHot")
   var isHot: Boolean? =false,

   @SerializedName("isTop")
   var isTop: Boolean? =false,

   @SerializedName("isFreeDailyPaid")
   var isFreeDailyPaid: Boolean? =false,

   @SerializedName("isActive")
   var isActive: Boolean? =false,

   @SerializedName("isLike")
   var isLike: Boolean? =false,

   @SerializedName("isCrushOn")
   var isCrushOn: Boolean? =false,

   @SerializedName("isBigFan")
   var isBigFan: Boolean? =false,

   @SerializedName("isIWant")
   var isIWant: Boolean? =false,

    @SerializedName("likeCount")
    var likeCount: Int? =0,

    @SerializedName("crushOnCount")
    var crushOnCount: Int? =0,

    @SerializedName("bigFanCount")
    var bigFanCount: Int? =0,

    @SerializedName("iWantCount")
    var iWantCount: Int? =0

)
