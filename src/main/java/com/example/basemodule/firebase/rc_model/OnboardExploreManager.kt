/*
 * Describes a JSON object holding a list of banner entries; @Keep and field-targeted
 * SerializedName keep each JSON key matched to its field after shrinking.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardExploreManager(
    @field:SerializedName("bannersData")
    var bannersData: List<BannersData> = emptyList()
) {
    /**
     * One banner entry; every field has a default, so a missing key leaves an empty string or
     * false.
     */
    @Keep
    data class BannersData(
        @field:SerializedName("id")
        var id: String = "",
        @field:SerializedName("title")
        var title: String = "",
        @field:SerializedName("bannerPreview")
        var bannerPreview: String = "",
        @field:SerializedName("isInternalRedirect")
        var isInternalRedirect: Boolean = false,
        @field:SerializedName("internalExternalValue")
        var internalExternalValue: String = "",
    )
}
