package com.selrabex.fotoaikeyboard.stickerloop

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.failure.CoroutineFailures
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.async.DelayKt
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.refs.Counter

/**
 * Launches one progress update per step until counter.count reaches limit, pacing steps with a
 * delay; counter is shared with each launched update.
 */
class LoadLoopSuspendLambda(@JvmField val counter: Counter, @JvmField val limit: Int, @JvmField val i: Int, @JvmField val fetcher: DownloadStickerDialogBinding, @JvmField val callback: StickerShareDialog, completion: Continuation<Unit>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadLoopSuspendLambda(this.counter, this.limit, this.i, fetcher, callback, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadLoopSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.resumeLabel) {
            0 -> {
                CoroutineFailures.throwOnFailure(result)
            }
            1 -> {
                try {
                    // A failed delay is logged and the loop continues rather than ending the
                    // coroutine.
                    CoroutineFailures.throwOnFailure(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Counter is read fresh each pass, so another writer raising it past limit stops the loop
        // early; a limit at or below the start count launches nothing.
        while (this.counter.count < this.limit) {
            this.counter.count += 1
            // Increment comes before launch so each update sees the count for its own step.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, DownloadProgressUpdate(fetcher, counter, callback, null), 3)
            try {
                // Steps slow down once the counter has passed i
                val delayDuration = if (this.i < this.counter.count) 100 else 25
                // Set before delay so resuming re-enters branch 1 and then the loop, not the
                // first-run branch.
                this.resumeLabel = 1
                if (DelayKt.delay(delayDuration.toLong(), this) === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Unit
    }
}
