/*
 * Holds hourly banner settings that Gson reads from JSON: top-level switches plus a nested list of
 * banner entries. Because every field has a default, an absent key keeps its default, such as 24
 * hours or an empty list.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class RcHourlyBannerManager(
    @SerializedName("isFunctionalityEnabled") val isFunctionalityEnabled: Boolean = true,
    @SerializedName("nextBannerShowInHour") val nextBannerInHour: Int = 24,
    @SerializedName("bannersData") val bannersData: List<Rc24HourBannerManager> = emptyList(),
    @SerializedName("redirectInHomeOnClose") val redirectInHomeOnClose: Boolean = false,
) {
    /**
     * Each banner entry stores all its fields as Strings that default to empty, the redirect flag
     * included.
     */
    @Keep
    data class Rc24HourBannerManager(
        @SerializedName("bannerPreview") val bannerPreview: String = "",
        @SerializedName("isInternalRedirect") val isInternalRedirect: String = "",
        @SerializedName("internalExternalValue") val internalExternalValue: String = "",
        @SerializedName("id") val id: String = "",
    )

}
