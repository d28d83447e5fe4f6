/*
 * Holds a JSON response for a store image slider: a status flag, a message and a list of banner
 * entries, with each field bound to its JSON key by @SerializedName.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreImagesSlider(

	@SerializedName("data")
	var data: List<StoreFragmentImageSliderData>?,
	@SerializedName("message")
	var message: String?,
	@SerializedName("status")
	var status: Boolean?
) {

	/**
	 * One banner entry: the JSON key "_id" maps to id, while country and region stay untyped lists
	 * of nullable values.
	 */
	@Keep
	data class StoreFragmentImageSliderData(

		@SerializedName("country")
		var country: List<Any?>?,
		@SerializedName("createdAt")
		var createdAt: String?,
		@SerializedName("createdBy")
		var createdBy: String?,
		@SerializedName("_id")
		var id: String?,
		@SerializedName("isActive")
		var isActive: Boolean?,
		@SerializedName("name")
		var name: String?,
		@SerializedName("priority")
		var priority: Int?,
		@SerializedName("region")
		var region: List<Any?>?,
		@SerializedName("storeBannerPreview")
		var storeBannerPreview: String?,
		@SerializedName("updatedAt")
		var updatedAt: String?
	)
}
