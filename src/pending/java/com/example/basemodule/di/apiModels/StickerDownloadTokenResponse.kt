package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * Field names are bound through Wja3o2vx62 annotations rather than property names; message
 * defaults to null, not empty.
 */
@Keep
data class StickerDownloadTokenResponse(
    @Wja3o2vx62("status") val status: Boolean?= false,
    @Wja3o2vx62("message") val message: String?= null
)
