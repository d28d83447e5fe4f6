/*
 * Models one page of theme comments, with page, perPage and totalPage, where each comment carries
 * a rating and a nested user, all mapped from JSON keys through SerializedName.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetThemeCommentResponse(

	@SerializedName("status")
	val status: Boolean? = false,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("data")
	val data: List<Data?>? = null,

	@SerializedName("page")
	val page: Int? = 0,

	@SerializedName("perPage")
	val perPage: Int? = 0,

	@SerializedName("totalPage")
	val totalPage: Int? = 0
) {
	@Keep
	data class Data(

		@SerializedName("_id")
		val id: String? = "",

		@field:SerializedName("theme")
		val theme: String? = "",

		@SerializedName("user")
		val user: User? = User(),

		@SerializedName("comment")
		val comment: String? = "",

		@SerializedName("rating")
		val rating: Double? = 0.0,

		@SerializedName("isActive")
		val isActive: Boolean? = false,

		@SerializedName("updatedAt")
		val updatedAt: String? = ""
	) {
		/**
		 * name and profile are var, so they can be changed after parsing.
		 */
		@Keep
		data class User(

			@SerializedName("_id")
			val id: String? = "",

			@SerializedName("name")
			var name: String? = "",

			@SerializedName("profile")
			var profile: String? = ""
		)
	}
}
