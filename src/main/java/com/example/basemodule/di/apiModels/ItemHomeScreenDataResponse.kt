/*
 * Gson model for one home-screen section in an API response, mapping each JSON key named in
 * @SerializedName to a mutable nullable property, with the section's child items held in data.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so a key missing from the JSON keeps its default (for example sectionColumnCount stays 2), while
 * an explicit JSON null sets the property to null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ItemHomeScreenDataResponse(

    @SerializedName("_id")
    var id: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("sectionType")
    var sectionType: String? = "",

    @SerializedName("sectionTitle")
    var sectionTitle: String? = "",

    @SerializedName("sectionDescription")
    var sectionDescription: String? = "",

    @SerializedName("sectionIcon")
    var sectionIcon: String? = "",

    @SerializedName("sectionBannerPreview")
    var sectionBannerPreview: String? = "",

    @SerializedName("sectionColumnCount")
    var sectionColumnCount: Int? = 2,

    @SerializedName("sectionOrientation")
    var sectionOrientation: String? = "",

    @SerializedName("isActive")
    var isActive: Boolean? = false,

    @SerializedName("sectionDataLimit")
    var sectionDataLimit: Int? = 0,

    @SerializedName("sectionInternalRedirection")
    var sectionInternalRedirection: Boolean? = false,

    @SerializedName("sectionInternalRedirectionValue")
    var sectionInternalRedirectionValue: String? = "",

    @SerializedName("sectionExternalRedirectionValue")
    var sectionExternalRedirectionValue: String? = "",

    @SerializedName("sectionSeeMore")
    var sectionSeeMore: String? = "",

    @SerializedName("isBasedOnThemeCategory")
    var isBasedOnThemeCategory: Boolean? = false,

    @SerializedName("basedValue")
    var basedValue: String? = "",

    @SerializedName("sectionPriority")
    var sectionPriority: Int? = 0,

    @SerializedName("country")
    var country: Any? = null,

    @SerializedName("region")
    var region: Any? = null,

    @SerializedName("data")
    var data: List<ItemHomeScreenChildDataResponse>? = null,

    @SerializedName("isNameShow")
    var isNameShow: Boolean? = true

)
