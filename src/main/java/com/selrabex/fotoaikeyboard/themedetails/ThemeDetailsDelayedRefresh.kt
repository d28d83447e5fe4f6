/*
 * Waits 750 ms in the calling coroutine, then asks the activity to refresh its content.
 */
package com.selrabex.fotoaikeyboard.themedetails

import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity
import kotlinx.coroutines.delay

suspend inline fun delayedRefresh (activity: ThemeDetailsActivity) {
	delay(750L)
	activity.refreshContent()
}
