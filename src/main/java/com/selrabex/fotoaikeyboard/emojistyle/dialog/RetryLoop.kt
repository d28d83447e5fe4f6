/*
 * Raises a shared counter one step at a time until it reaches total, launching a progress-update
 * coroutine on the main scope after each step. That coroutine gets the same IntRef, so the counter
 * is shared with it. Each step then waits 150 ms, or 300 ms once the counter exceeds threshold.
 */
package com.selrabex.fotoaikeyboard.emojistyle.dialog

import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlin.jvm.internal.Ref.IntRef
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation

class RetryLoop(
    private val counter: IntRef,
    private val total: Int,
    private val threshold: Int,
    private val worker: DownloadStickerDialogBinding,
    private val action: EmojiStyleDialog,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        // Steps the counter up to total, waiting longer between steps once past threshold.
        while (true) {
            // If the counter already starts at or above total, no update is launched.
            if (counter.element >= total) {
                break
            }
            counter.element++
            // The step touches the progress views, so it runs on mainScope, the main thread.
            CoroutineLauncher.launch(CoroutineScopes.getMainScope(), block = ProgressUpdateCoroutine(worker, counter, action, null))

            try {
                // With threshold 50, step 50 waits 150 ms and step 51 waits 300 ms.
                val delayMillis = if (threshold < counter.element) 300L else 150L
                delay(delayMillis)
            } catch (e: CancellationException) {
                // Rethrowing lets cancelling the coroutine stop the loop, while other errors are
                // only printed.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
