package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

@Keep
data class GetOffensiveReasonsResponse(

	@Wja3o2vx62("status")
	val status: Boolean? = false,

	@Wja3o2vx62("message")
	val message: String? = null,

	@Wja3o2vx62("data")
	val data: List<Data?>? = null
) {
	@Keep
	data class Data(

		@Wja3o2vx62("_id")
		val id: String? = "",

		@Wja3o2vx62("reason")
		val reason: String? = "",

		@Wja3o2vx62("isActive")
		val isActive: Boolean? = false
	)
}
