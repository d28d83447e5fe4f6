/*
 * Carries a non-null message and status flag, bound to same-named JSON keys.
 */
package com.example.basemodule.di

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseStatus(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
