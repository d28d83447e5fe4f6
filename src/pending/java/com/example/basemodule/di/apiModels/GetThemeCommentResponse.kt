package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * page, perPage and totalPage default to 0, so a response built without them reads as zero pages.
 */
@Keep
data class GetThemeCommentResponse(

	@Wja3o2vx62("status")
	val status: Boolean? = false,

	@Wja3o2vx62("message")
	val message: String? = null,

	@Wja3o2vx62("data")
	val data: List<Data?>? = null,

	@Wja3o2vx62("page")
	val page: Int? = 0,

	@Wja3o2vx62("perPage")
	val perPage: Int? = 0,

	@Wja3o2vx62("totalPage")
	val totalPage: Int? = 0
) {
	/**
	 * Only theme puts its annotation explicitly on the backing field. The others use Kotlin's
	 * default annotation target.
	 */
	@Keep
	data class Data(

		@Wja3o2vx62("_id")
		val id: String? = "",

		@field:Wja3o2vx62("theme")
		val theme: String? = "",

		@Wja3o2vx62("user")
		val user: User? = User(),

		@Wja3o2vx62("comment")
		val comment: String? = "",

		@Wja3o2vx62("rating")
		val rating: Double? = 0.0,

		@Wja3o2vx62("isActive")
		val isActive: Boolean? = false,

		@Wja3o2vx62("updatedAt")
		val updatedAt: String? = ""
	) {
		/**
		 * name and profile are var, so a User can be changed after creation, unlike the read-only
		 * fields elsewhere.
		 */
		@Keep
		data class User(

			@Wja3o2vx62("_id")
			val id: String? = "",

			@Wja3o2vx62("name")
			var name: String? = "",

			@Wja3o2vx62("profile")
			var profile: String? = ""
		)
	}
}
