/*
 * Models a sticker-swap reply whose nested Data carries a fileUrl; every property here is non-null
 * with no default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class StickerSwapResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
{
    @Keep
    data class Data(
        val fileUrl: String
    )
}
