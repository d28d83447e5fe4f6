/*
 * Carries only a status flag and a message, defaulting to false and empty.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class FeedbackResponse(
    var status: Boolean? = false,
    var message: String? = ""
)
