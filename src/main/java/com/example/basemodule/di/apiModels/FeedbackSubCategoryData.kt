/*
 * Holds one subcategory's id, mapped from the _id key, and its name.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FeedbackSubCategoryData(
    @SerializedName("_id")
    var id: String? = "",
    var name: String? = ""
)
