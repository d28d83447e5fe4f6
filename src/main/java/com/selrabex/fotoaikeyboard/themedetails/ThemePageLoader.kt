/*
 * Launches one DownloadProgressCoroutine per page on the main scope, raising the shared counter up
 * to contentSize with a pause between launches. Every launch receives the same counter reference.
 */
package com.selrabex.fotoaikeyboard.themedetails

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

suspend inline fun loadPages (
	counter: Ref.IntRef, contentSize: Int, threshold: Int,
	binding: ThemeDetailsBinding, activity: ThemeDetailsActivity,
) {
	// With the counter at 0, contentSize 5 and threshold 3, the counter runs 1 to 5. Pages 1 to 3
	// wait 25 ms and pages 4 and 5 wait 100 ms.
	while(counter.element < contentSize) {
		counter.element++
		CoroutineLauncher.launch(CoroutineScopes.mainScope, block = DownloadProgressCoroutine(
			binding, counter, activity, null
		))
		try {
			// pages past the threshold are spaced out more
			delay(if(threshold < counter.element) 100L else 25L)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the loop ends. Other exceptions are only printed, and
			// the loop goes on.
			throw e
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
