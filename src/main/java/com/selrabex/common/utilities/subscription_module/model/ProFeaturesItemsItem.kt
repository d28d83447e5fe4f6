/*
 * Describes one paywall feature entry with an icon, a tag and a text, each read from the JSON key
 * of the same name.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * All three values stay null when their key is missing.
 */
@Keep
data class ProFeaturesItemsItem(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("tag")
	val tag: String? = null,

	@field:SerializedName("text")
	val text: String? = null
)
