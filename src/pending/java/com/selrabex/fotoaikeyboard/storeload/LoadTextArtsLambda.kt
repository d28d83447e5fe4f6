package com.selrabex.fotoaikeyboard.storeload

import android.app.Application
import com.selrabex.fotoaikeyboard.app.ViewFactory
import com.selrabex.fotoaikeyboard.failure.CoroutineFailures
import com.selrabex.fotoaikeyboard.storage.AdViewHelper
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.result.ResultUnwrapper
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.async.DelayKt
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.presentation.store.viewmodels.TextArtsListTypeToken
import java.io.File
import java.io.FileReader

/**
 * Waits 2 s, reads extra text arts from artmoji.json in the storage dir, then publishes either the
 * list or the error to resultReceiver.
 */
class LoadTextArtsLambda(@JvmField val resultReceiver: TextArtsResultReceiver, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadTextArtsLambda(resultReceiver, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadTextArtsLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (this.resumeLabel) {
            0 -> {
                CoroutineFailures.throwOnFailure(result)
                try {
                    this.resumeLabel = 1
                    // A failure starting the delay is kept in failure instead of thrown, so it
                    // still reaches errorState.
                    if (DelayKt.delay(2_000, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    CoroutineFailures.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Either the loaded list or a wrapped failure
        val outcome: Any? = if (failure != null) {
            CoroutineFailures.createFailure(failure)
        } else {
            try {
                // A null application throws here and is wrapped as a failure by the outer catch.
                val application: Application = ViewFactory.application!!
                val file = File(AdViewHelper.getStorageDir(application), "artmoji.json")
                val textArts = ArrayList<TextArt>()
                // A missing or unparsable file yields an empty list, not an error, so
                // textArtsState still gets an update.
                try {
                    val reader = FileReader(file)
                    val type = TextArtsListTypeToken().type
                    val extraTextArts: ArrayList<TextArt> = Gson().fromJson(reader, type)
                    // Reader is only closed on success; a parse exception skips this close.
                    reader.close()
                    textArts.addAll(extraTextArts)
                    textArts
                } catch (e: Exception) {
                    e.printStackTrace()
                    ArrayList<TextArt>()
                }
            } catch (e: Throwable) {
                CoroutineFailures.createFailure(e)
            }
        }
        // Exactly one of textArtsState or errorState is updated per run.
        val exceptionOrNull = ResultUnwrapper.exceptionOrNull(outcome)
        if (exceptionOrNull == null) {
            resultReceiver.textArtsState.update(outcome as ArrayList<TextArt>)
        } else {
            resultReceiver.errorState.update(exceptionOrNull)
        }
        return Unit
    }
}
