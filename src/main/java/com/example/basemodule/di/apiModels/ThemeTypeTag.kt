/*
 * One theme tag: id, active flag and name, each nullable.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeTypeTag(
	var _id: String?,
	var isActive: Boolean?,
	var name: String?
)
