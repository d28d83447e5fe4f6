/*
 * Holds one theme category record with display, priority and home-screen settings, and every
 * property is nullable.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeCategory(
	var createdAt: String?,
	var createdBy: String?,
	var homeScreenDataLimit: Int?,
	var homeScreenIconImg: String?,
	var homeScreenPriority: Int?,
	var _id: String?,
	var isActive: Boolean?,
	var isShowHomeScreen: Boolean?,
	var name: String?,
	var preview: String?,
	var priority: Int?,
	var updatedAt: String?,
	var updatedBy: String?
)
