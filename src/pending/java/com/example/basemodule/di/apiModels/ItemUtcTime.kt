package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Missing keys fall back to defaults, so data is never null.
 */
@Keep
data class ItemUtcTime(
    @JsonFieldName("status") val status: Boolean = false,
    @JsonFieldName("message") val message: String = "",
    @JsonFieldName("data") val data: Data = Data()
) {

    /**
     * expiredWithInSec arrives as a string and defaults to "60" when absent.
     */
    @Keep
    data class Data(
        @JsonFieldName("time") val time: String = "",
        @JsonFieldName("expiredWithInSec") val expiredWithInSec: String ="60",
    )
}
