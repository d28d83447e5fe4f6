/*
 * A single function type whose index picks its behavior: reading the id from a category or tag
 * response, converting a string with TextConverter, or casting the argument to an Intent and
 * returning Unit. The companion holds one shared instance for each index from 0 to 5.
 */
package com.selrabex.fotoaikeyboard.themedetails

import android.content.Intent
import com.example.basemodule.di.apiModels.ThemeDetailsCategoryResponse
import com.example.basemodule.di.apiModels.ThemeDetailsTagResponse
import com.selrabex.fotoaikeyboard.tree.TextConverter
import kotlin.jvm.internal.Lambda

class ThemeDetailsSelector(@JvmField val index: Int)
	: Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		// Indexes 0, 4 and 5 act the same way. Each only casts the argument to an Intent. In every
		// branch, an argument of the wrong type throws ClassCastException.
		return when(index) {
			0 -> {
				// launch block that adds nothing to the intent
				p1 as Intent
				Unit
			}
			1 -> {
				(p1 as ThemeDetailsCategoryResponse).id as String
			}
			2 -> {
				(p1 as ThemeDetailsTagResponse).id as String
			}
			3 -> {
				TextConverter.convert(
					p1 as String
				)
			}
			4 -> {
				p1 as Intent
				Unit
			}
			else -> {
				p1 as Intent
				Unit
			}
		}
	}
	companion object {
		@JvmField
		val LAUNCH_INTENT = ThemeDetailsSelector(0)
		@JvmField
		val CATEGORY_ID = ThemeDetailsSelector(1)
		@JvmField
		val TAG_ID = ThemeDetailsSelector(2)
		@JvmField
		val TEXT_CONVERTER = ThemeDetailsSelector(3)
		@JvmField
		val ALT_LAUNCH_INTENT = ThemeDetailsSelector(4)
		@JvmField
		val DEFAULT_INTENT = ThemeDetailsSelector(5)
	}
}
