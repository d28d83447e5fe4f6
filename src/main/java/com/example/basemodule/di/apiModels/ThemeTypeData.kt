/*
 * Holds one theme record with image, zip and download strings, flag booleans, and tag and category
 * lists, all nullable.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeTypeData(
	var bigImg: String?,
	var category: List<ThemeTypeCategory>?,
	var color: List<Any?>?,
	var hashtag: List<Any?>?,
	var _id: String?,
	var isActive: Boolean?,
	var isFreeDailyPaid: Boolean?,
	var isHot: Boolean?,
	var isLatest: Boolean?,
	var isPremium: Boolean?,
	var isTop: Boolean?,
	var name: String?,
	var rating: Int?,
	var smallImg: String?,
	var tag: List<ThemeTypeTag>?,
	var themeZip: String?,
	var userDownload: String?
)
