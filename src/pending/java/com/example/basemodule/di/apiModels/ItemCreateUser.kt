package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Defaults mean a missing key yields status false and an empty userId rather than a failed parse.
 */
@Keep
data class ItemCreateUser(
    @JsonFieldName("status") val status: Boolean = false,
    @JsonFieldName("message") val message: String = "",
    @JsonFieldName("isPremium") val isPremium: Boolean = false,
    @JsonFieldName("userId") val userId: String ="",
)
