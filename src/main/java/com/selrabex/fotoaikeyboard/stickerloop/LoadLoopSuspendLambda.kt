/*
 * Increments a shared counter up to a limit, one step at a time. After each increment it launches
 * a DownloadProgressUpdate on the main scope with the same counter object, then pauses before the
 * next step.
 */
package com.selrabex.fotoaikeyboard.stickerloop

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref.IntRef as Counter

class LoadLoopSuspendLambda(@JvmField val counter: Counter, @JvmField val limit: Int, @JvmField val i: Int, @JvmField val fetcher: DownloadStickerDialogBinding, @JvmField val callback: StickerShareDialog, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the counter already starts at or above limit, nothing is launched.
        while (this.counter.element < this.limit) {
            this.counter.element += 1
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, DownloadProgressUpdate(fetcher, counter, callback, null), 3)
            try {
                // Steps slow down once the counter has passed i
                val delayDuration = if (this.i < this.counter.element) 100 else 25
                // For example, with i = 50 the waits after counter values 1 to 50 are 25 ms, and
                // from 51 on they are 100 ms.
                delay(delayDuration.toLong())
            } catch (e: Exception) {
                // A cancellation is rethrown so the loop stops with its scope. Other exceptions
                // are only logged, and the loop carries on.
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }
}
