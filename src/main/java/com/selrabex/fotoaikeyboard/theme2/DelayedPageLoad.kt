/*
 * Waits 100 ms and then smooth-scrolls the fragment's linearLayoutManager to pageNumber, with a
 * HashtagScrollListener as the scroller. Exceptions from the wait or the scroll are printed, never
 * thrown.
 */
package com.selrabex.fotoaikeyboard.theme2

import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.widget.HashtagScrollListener
import kotlinx.coroutines.delay

class DelayedPageLoad(
  private val fragment: ThemesFragment,
  private val pageNumber: Int,
) {
  suspend fun run() {
    try {
      // If the scope is cancelled, delay throws CancellationException. This catch takes it too, so
      // the scroll is skipped.
      delay(100L)
    } catch (e: Exception) {
      e.printStackTrace()
      return
    }

    try {
      val scrollState: HashtagScrollListener =
        HashtagScrollListener(ContextUtils.nonNull(fragment.context)).apply {
          targetPosition = pageNumber
        }
      fragment.linearLayoutManager?.startSmoothScroll(scrollState)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
