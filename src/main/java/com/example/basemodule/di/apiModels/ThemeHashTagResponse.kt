/*
 * Gson model for the hashtag list reply, with each tag held in the nested ThemeHashTagData, which
 * also carries a priority. No property has a default, so building either class in Kotlin needs
 * every argument.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
    @Keep
    data class ThemeHashTagResponse(
        @SerializedName("data")
        var data: List<ThemeHashTagData>?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("status")
        var status: Boolean?
) {

    @Keep
    data class ThemeHashTagData(
        @SerializedName("_id")
        var id: String?,
        @SerializedName("isActive")
        var isActive: Boolean?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("priority")
        var priority: Int?
        )
}
