/*
 * Models a paged JSON response whose categories each hold a list of background entries, mapped by
 * Gson through the SerializedName keys. Each class carries @Keep so code shrinking does not strip
 * the fields that reflection reads.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class BgCollectionResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("categories") val categories: ArrayList<Category>? = ArrayList(),
    @SerializedName("currentPage") val currentPage: Int = 1,
    @SerializedName("perPage") val perPage: Int = 5,
    @SerializedName("totalPage") val totalPage: Int = 0
) {
    @Keep
    data class Category(
        @SerializedName("name") val name: String? = "",
        @SerializedName("data") val data: List<Data>? = emptyList()
    ) {
        @Keep
        data class Data(
            @SerializedName("_id") val id: String? = "",
            @SerializedName("previewImg") val previewImg: String? = "",
            @SerializedName("backgroundZip") val backgroundZip: String? = "",
            @SerializedName("categoryName") val categoryName: String? = "",
            @SerializedName("createdAt") val createdAt: String? = "",
            @SerializedName("createdBy") val createdBy: String? = "",
            @SerializedName("isActive") val isActive: Boolean? = false,
            @SerializedName("isPremium") val isPremium: Boolean? = false,
            @SerializedName("name") val name: String? = "",
            @SerializedName("priority") val priority: Int? = 0,
            @SerializedName("updatedAt") val updatedAt: String? = "",
            @SerializedName("updatedBy") val updatedBy: String? = "",
            var isSelected: Boolean = false,
            var isDownloading: Boolean = false,
        )
    }
}
