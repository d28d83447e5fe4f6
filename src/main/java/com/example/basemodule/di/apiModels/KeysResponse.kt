/*
 * Gson turns a JSON response into nested data classes: a status and message wrapper holding
 * categories, each with a list of items. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class KeysResponse(
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("message") val message: String? = "",
    @SerializedName("categories") val categories: List<Categories>? = emptyList()
){
    /**
     * The category name is a var, so it can be changed after parsing.
     */
    @Keep
    data class Categories(
        @SerializedName("name") var name: String? = "",
        @SerializedName("data") val data: List<Data>? = emptyList()
    ) {
        /**
         * The id, name, isDownloading and isSelected fields are var and can be changed after
         * parsing. The region list is typed as Any, so it takes whatever element types the JSON
         * holds.
         */
        @Keep
        data class Data(
            @SerializedName("_id") var id: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("previewImg") val previewImg: String? = "",
            @SerializedName("keyData") val keyData: String? = "",
            @SerializedName("isPremium") val isPremium: Boolean? = false,
            @SerializedName("isActive") val isActive: Boolean? = false,
            @SerializedName("categoryName") val categoryName: Boolean? = false,
            @SerializedName("country") val country: List<String> = emptyList(),
            @SerializedName("region") val region: List<Any> = emptyList(),
            @SerializedName("createdAt") val createdAt: String? = "",
            @SerializedName("updatedAt") val updatedAt: String? = "",
            @SerializedName("updatedBy") val updatedBy: String? = "",
            @SerializedName("createdBy") val createdBy: String? = "",

            @SerializedName("isDownloading") var isDownloading: Boolean? = false,
            @SerializedName("isSelected") var isSelected: Boolean? =false
        )
    }
}
