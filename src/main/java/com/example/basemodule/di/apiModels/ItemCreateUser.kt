/*
 * Gson model for a user-creation reply carrying a status flag, a message, a premium flag and a
 * user ID.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults give false flags and empty strings when keys are missing.
 */
@Keep
data class ItemCreateUser(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("userId") val userId: String ="",
)
