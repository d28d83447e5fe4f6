package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Keeps class and field names through shrinking, since fields are matched by the JSON keys named
 * on them. Every default lets a missing key still build an object.
 */
@Keep
data class OnboardExploreManager(
    @field:JsonFieldName("bannersData")
    var bannersData: List<BannersData> = emptyList()
) {
    /**
     * An absent flag defaults to false, so a banner without it is treated as not internal.
     */
    @Keep
    data class BannersData(
        @field:JsonFieldName("id")
        var id: String = "",
        @field:JsonFieldName("title")
        var title: String = "",
        @field:JsonFieldName("bannerPreview")
        var bannerPreview: String = "",
        @field:JsonFieldName("isInternalRedirect")
        var isInternalRedirect: Boolean = false,
        @field:JsonFieldName("internalExternalValue")
        var internalExternalValue: String = "",
    )
}
