/*
 * Carries a main title plus top and bottom sub-titles, mapped from snake_case JSON keys.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class TitleItem(

	@field:SerializedName("main_title")
	val mainTitle: String? = null,

	@field:SerializedName("top_sub_title")
	val topSubTitle: String? = null,

	@field:SerializedName("bottom_sub_title")
	val bottomSubTitle: String? = null
)
