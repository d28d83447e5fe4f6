/*
 * Types a reply into the view one word at a time, with a random pause after each word. It stops
 * early once the adapter no longer has a response pending. It then completes typingFinished so the
 * waiting message handler can continue.
 */
package com.selrabex.fotoaikeyboard.askai3

import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

suspend fun Delay(
    text: String,
    chatAdapter: AskAiChatAdapter,
    messageView: AppCompatTextView,
    position: Int,
    typingFinished: CompletableDeferred<Unit>
) {
    var built = ""
    val words = text.split(" ")
    for (word in words) {
        if (!chatAdapter.isResponsePending) break
        built = "$built$word "
        messageView.text = built
        chatAdapter.onLimitReached.invoke(position)
        // The pause is drawn from 30 to typingDelayMs inclusive. A typingDelayMs below 30 gives an
        // empty range, and random() throws.
        delay((30L..chatAdapter.typingDelayMs).random())
    }
    typingFinished.complete(Unit) // Signal that all words are shown
}

/** Runs the typing above as a coroutine body, in the shape the Java adapter launches. */
class WordTypewriter(
    private val text: String,
    private val chatAdapter: AskAiChatAdapter,
    private val messageView: AppCompatTextView,
    private val position: Int,
    private val typingFinished: CompletableDeferred<Unit>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        Delay(text, chatAdapter, messageView, position, typingFinished)
}
