/*
 * Carries a status flag, a token and a premium flag, all non-null, bound to their annotated JSON
 * keys.
 */
package com.example.basemodule.di

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("token")
    val token: String,
    @SerializedName("isPremium")
    val isPremium: Boolean,

    )
