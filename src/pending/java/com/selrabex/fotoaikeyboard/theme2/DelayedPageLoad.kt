package com.selrabex.fotoaikeyboard.theme2

import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.scrolling.HashtagScrollState
import com.selrabex.fotoaikeyboard.hashtagscroll.HashtagScrollListener
import kotlinx.coroutines.delay

/**
 * Scrolls the category strip to a page shortly after it is filled, giving the list time to lay out
 * its items first.
 */
class DelayedPageLoad(
  private val fragment: ThemesFragment,
  private val pageNumber: Int,
) {
  suspend fun run() {
    try {
      delay(100L)
    } catch (e: Exception) {
      e.printStackTrace()
      // If the wait is cancelled or fails, no scroll is attempted.
      return
    }

    try {
      val scrollState: HashtagScrollState =
        HashtagScrollListener(ContextUtils.nonNull(fragment.context)).apply {
          totalScroll = pageNumber
        }
      // Does nothing when the layout manager has not been created yet.
      fragment.linearLayoutManager?.o0O0O00(scrollState)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
