/*
 * Models a Gson-parsed response holding a status flag, a message and a list of reason entries;
 * @Keep stops code shrinking from removing or renaming the classes that reflection-based parsing
 * needs.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetOffensiveReasonsResponse(

	@SerializedName("status")
	val status: Boolean? = false,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("data")
	val data: List<Data?>? = null
) {
	@Keep
	data class Data(

		@SerializedName("_id")
		val id: String? = "",

		@SerializedName("reason")
		val reason: String? = "",

		@SerializedName("isActive")
		val isActive: Boolean? = false
	)
}
