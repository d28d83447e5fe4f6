package com.selrabex.fotoaikeyboard.askai3

import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/**
 * Shows text one word at a time. typingFinished is completed even when typing stops early.
 */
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
        // Stops as soon as the adapter no longer has a response pending.
        if (!chatAdapter.isResponsePending) break
        // Every word gets a trailing space, the last one included.
        built = "$built$word "
        messageView.text = built
        chatAdapter.onItemUpdated.invoke(position)
        // typingDelayMs must be at least 30, or the range is empty and random() throws.
        delay((30L..chatAdapter.typingDelayMs).random())
    }
    typingFinished.complete(Unit) // Signal that all words are shown
}
