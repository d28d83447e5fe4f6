package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

@Keep
data class StoreImagesSlider(

	@Wja3o2vx62("data")
	var data: List<StoreFragmentImageSliderData>?,
	@Wja3o2vx62("message")
	var message: String?,
	@Wja3o2vx62("status")
	var status: Boolean?
) {

	/**
	 * country and region are typed List<Any?>, so element types are unchecked and must be cast by
	 * callers.
	 */
	@Keep
	data class StoreFragmentImageSliderData(

		@Wja3o2vx62("country")
		var country: List<Any?>?,
		@Wja3o2vx62("createdAt")
		var createdAt: String?,
		@Wja3o2vx62("createdBy")
		var createdBy: String?,
		@Wja3o2vx62("_id")
		var id: String?,
		@Wja3o2vx62("isActive")
		var isActive: Boolean?,
		@Wja3o2vx62("name")
		var name: String?,
		@Wja3o2vx62("priority")
		var priority: Int?,
		@Wja3o2vx62("region")
		var region: List<Any?>?,
		@Wja3o2vx62("storeBannerPreview")
		var storeBannerPreview: String?,
		@Wja3o2vx62("updatedAt")
		var updatedAt: String?
	)
}
