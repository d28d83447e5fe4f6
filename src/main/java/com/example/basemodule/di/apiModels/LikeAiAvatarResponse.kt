/*
 * Status-and-message reply; each SerializedName fixes the JSON key its field maps to.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class LikeAiAvatarResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = null
)
