/*
 * Holds a Gson-parsed, paged response listing sticker packs. The outer object carries a status
 * flag, a message and paging counters, and each nested Data entry describes one pack.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemStickerResponse(
    @SerializedName("status")  var status: Boolean? = false,
    @SerializedName("message") var message: String?  = "",
    @SerializedName("data")    var data: List<Data>? = emptyList(),
    @SerializedName("page")    var page: Int = 1,
    @SerializedName("perPage") var perPage: Int = 10,
    @SerializedName("totalPage")  var totalPage: Int = 1,
) {
    /**
     * The JSON key stickerCount maps to count. isDownloaded is the only non-nullable field here
     * and defaults to false when absent. region takes mixed JSON values as Any.
     */
    @Keep
    data class Data (
        @SerializedName("_id")       var id: String?      = "",
        @SerializedName("name")      var name: String?     = "",
        @SerializedName("smallPreview")     var smallPreview: String?     = "",
        @SerializedName("bigPreview")     var bigPreview: String?     = "",
        @SerializedName("stickerZip")     var stickerZip: String?     = "",
        @SerializedName("stickerCount")     var count: Int?     = 0,
        @SerializedName("isHot")     var isHot: Boolean?     = false,
        @SerializedName("isTop")     var isTop: Boolean?     = false,
        @SerializedName("isActive")     var isActive: Boolean?     = false,
        @SerializedName("isPremium")     var isPremium: Boolean?     = false,
        @SerializedName("isLatest")     var isLatest: Boolean?     = false,
        @SerializedName("tags")       var tags: List<String>? = emptyList(),
        @SerializedName("country")   var country: List<String>? = emptyList(),
        @SerializedName("region")      var region: List<Any>? = emptyList(),
        @SerializedName("isDownloaded")   var isDownloaded: Boolean = false,

        )

}
