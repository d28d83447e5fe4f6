/*
 * Holds a response's call token count, message and status, each nullable.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class AvatarLimitResponse(
    val callTokenCount: Int? = 0,
    val message: String? = "",
    val status: Boolean? = false
)
