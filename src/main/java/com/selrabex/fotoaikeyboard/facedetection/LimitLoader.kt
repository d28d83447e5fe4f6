/*
 * Runs the avatar-limit request as a suspend block started from a plain Function2 call. invoke
 * starts load directly on the calling thread with the caller's completion. It returns the
 * suspended marker if load suspends, or load's result otherwise. load writes either the answer or
 * the error to the helper's LiveData, never both, and logs each failure with the time it took.
 */
package com.selrabex.fotoaikeyboard.facedetection

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The camera screen's avatar-limit check, run by BaseViewModel.fetchWithRetry: asks the server
 * whether the user may still create an avatar with [limit] and posts the answer, or the error, to
 * the view model. The last constructor argument is the unused completion the Java caller passes.
 */
class LimitLoader(
    private val helper: FaceDetectorHelper,
    private val context: Context,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        // Taken before the request, so that the failure log can measure how long the request ran.
        val startNs = System.nanoTime()
        // runCatching turns any exception from the request into a failure, so the error reaches
        // the view model instead of propagating to the caller.
        runCatching { helper.host.checkAvatarLimit(context.isSubscribed(), limit) }
            .onSuccess { helper.avatarLimitLiveData.value = it }
            .onFailure {
                helper.error.value = it
                ApiErrorTracker.logFailure(context, R.string.api_check_avatar_user_limit, startNs, it)
            }
    }
}
