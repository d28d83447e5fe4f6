package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names are bound through SerializedName annotations rather than property names; message
 * defaults to null, not empty.
 */
@Keep
data class StickerDownloadTokenResponse(
    @SerializedName("status") val status: Boolean?= false,
    @SerializedName("message") val message: String?= null
)
