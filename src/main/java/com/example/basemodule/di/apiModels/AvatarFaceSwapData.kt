package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

/** The result of a face swap: the generated image and the user's remaining tries. */
@Keep
data class AvatarFaceSwapData(
    val status: Boolean? = false,
    val message: String? = "",
    val data: FaceSwap? = null
) {
    /**
     * fileUrl is the generated image (replaced by the local file once saved), replaceIndex the
     * avatar of the pack that was swapped and callTokenCount the tries left.
     */
    @Keep
    data class FaceSwap(
        var fileUrl: String? = null,
        val replaceIndex: Int? = null,
        val callTokenCount: Int? = null
    )
}
