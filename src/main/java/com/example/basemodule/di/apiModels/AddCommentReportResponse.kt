package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

/** The server's answer to a comment report: whether it was taken and the message to show. */
@Keep
data class AddCommentReportResponse(
    val status: Boolean? = false,
    val message: String? = ""
)
