/*
 * One feedback category: its _id, name and nested list of subcategories.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Kept through code shrinking so reflective field names still match the JSON keys.
 */
@Keep
data class FeedbackCategoryData(
    @SerializedName("_id")
    var id: String? = "",
    var name: String? = "",
    var subCategories: ArrayList<FeedbackSubCategoryData>? = arrayListOf()
)
