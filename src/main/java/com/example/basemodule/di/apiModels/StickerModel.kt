/*
 * Gson model for a paged sticker response: the outer object carries message, status and paging
 * counters around a list of Data entries, each describing one sticker's previews, flags, countries
 * and zip data. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class StickerModel(
    @SerializedName("data")
    var `data`: List<Data>? = emptyList(),
    var message: String? = "",
    var status: Boolean? = false,
    var page: Int = 1,
    var perPage: Int = 10,
    var totalPage: Int = 1
) {
    /**
     * Both "_id" and "id" are kept as separate fields. Region elements are typed Any?, so Gson
     * fills them with generic maps, lists, strings or doubles.
     */
    @Keep
    data class Data(
        @SerializedName("big_preview")
        var bigPreview: String? = "",
        @SerializedName("count")
        var count: Int? = 0,
        @SerializedName("country")
        var country: List<String>? = emptyList(),
        @SerializedName("_id")
        var _id: String? = "",
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("isActive")
        var isActive: Boolean? = false,
        @SerializedName("is_all_country")
        var isAllCountry: String? = "",
        @SerializedName("isHot")
        var isHot: Boolean? = false,
        @SerializedName("isLatest")
        var isLatest: Boolean? = false,
        @SerializedName("isPremium")
        var isPremium: Boolean? = false,
        @SerializedName("isTop")
        var isTop: Boolean? = false,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("region")
        var region: List<Any?>? = emptyList(),
        @SerializedName("small_preview")
        var smallPreview: String? = "",
        @SerializedName("update_by")
        var updateBy: String? = "",
        @SerializedName("updatedAt")
        var updatedAt: String? = "",
        @SerializedName("userHit")
        var userHit: Int? = 0,
        @SerializedName("zip_data")
        var zipData: String? = ""
    )
}
