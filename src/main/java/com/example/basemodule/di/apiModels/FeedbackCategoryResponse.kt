/*
 * Wraps a status flag, a message and a list of feedback categories.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class FeedbackCategoryResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: ArrayList<FeedbackCategoryData> ?= arrayListOf()
)
