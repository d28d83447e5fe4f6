/*
 * Builds coroutine bodies that Java code can call. A suspend lambda with a CoroutineScope receiver
 * is also a Function2 of the scope and a Continuation, and the unchecked casts rely on that. The
 * recommended flag is fixed when the body is built. Every run then creates a new fetch coroutine,
 * while the update body reuses the one update object it captured.
 */
package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that fetches one page of themes for the hashtag screen's view model: the
 * recommended themes when [recommended] is set, else the themes of the selected hashtag.
 */
@Suppress("UNCHECKED_CAST")
fun themeFetchTask(
    viewModel: ThemeHashTagViewModel,
    context: Context,
    recommended: Boolean
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (recommended) {
            FetchRecommendedThemeCoroutine(context, viewModel).execute()
        } else {
            FetchThemeCoroutine(context, viewModel).execute()
        }
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** The coroutine body that sends one hashtag update request. */
@Suppress("UNCHECKED_CAST")
fun hashTagUpdateTask(update: UpdateThemeHashTagCoroutine): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { update.execute() }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
