/*
 * Gson model for a UTC time reply whose time payload sits in a nested data object.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemUtcTime(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: Data = Data()
) {

    /**
     * Time and expiry both arrive as strings, and expiredWithInSec falls back to "60" when that
     * key is absent.
     */
    @Keep
    data class Data(
        @SerializedName("time") val time: String = "",
        @SerializedName("expiredWithInSec") val expiredWithInSec: String ="60",
    )
}
