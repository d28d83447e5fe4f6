/*
 * Status, message and token counts, matched by property name because no @SerializedName is given.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class AskAiCallTokenModel (
    val status: Boolean? = false,
    val message: String? = "",
    val callTokenCount: Int? = 0,
    val totalTokenCount: Int? = 0,
)
