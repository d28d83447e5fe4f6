/*
 * Holds one theme entry decoded from JSON by Gson, with each property tied to its JSON key through
 * @SerializedName, including snake_case keys such as "created_by", "_id", "pkg_name" and
 * "update_by". Dates, show windows and userHit stay raw strings, with no parsing here.
 */
package com.example.basemodule.di.customTheme

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and has no default, so Gson cannot use a no-arg constructor; absent
 * keys end up null. Serializable permits Java object serialization.
 */
@Keep
data class CustomThemeData(


    @SerializedName("bigPreview")
    var bigPreview: String?,
    @SerializedName("country")
    var country: List<String>?,
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("created_by")
    var createdBy: String?,
    @SerializedName("_id")
    var id: String?,
    @SerializedName("isActive")
    var isActive: Boolean?,
    @SerializedName("isAnimated")
    var isAnimated: Boolean?,
    @SerializedName("isHot")
    var isHot: Boolean?,
    @SerializedName("isLatest")
    var isLatest: Boolean?,
    @SerializedName("isLiveToday")
    var isLiveToday: Boolean?,

    @SerializedName("isPremium")
    var isPremium: Boolean?,
    @SerializedName("isTop")
    var isTop: Boolean?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("pkg_name")
    var pkgName: String?,
    @SerializedName("region")
    var region: List<Any?>?,
    @SerializedName("showEndDate")
    var showEndDate: String?,
    @SerializedName("showStartDate")
    var showStartDate: String?,
    @SerializedName("smallPreview")
    var smallPreview: String?,
    @SerializedName("themeCategory")
    var themeCategory : List<String>?,
    @SerializedName("themeTag")
    var themeTag : List<String>?,
    @SerializedName("themeZip")
    var themeZip: String?,
    @SerializedName("update_by")
    var updateBy: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("userHit")
    var userHit: String?
): Serializable
