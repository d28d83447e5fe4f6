/*
 * Wraps one smooth scroll of the fragment's header list as a suspend lambda, so a coroutine
 * launcher can run it with the fragment and target position fixed when the task is built.
 */
package com.selrabex.fotoaikeyboard.themestore

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that scrolls the Themes tab's category row to the category a redirection
 * selected. The continuation argument is unused: the body runs under the launching scope.
 */
class ScrollToCategoryTask(
    private val fragment: ThemeStoreFragment,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The binding is read when the task runs, not when it is built, so a view destroyed in between
     * leaves binding or header null and the safe calls skip the scroll.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding?.headerView as RecyclerView?)?.smoothScrollToPosition(position)
    }
}
