package com.selrabex.fotoaikeyboard.askai4

import android.content.Context
import android.util.Log
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.tree.ApiHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun DailyLimitCheckCoroutine(viewModel: AskAiViewModel, context: Context) {
    val startTime = System.nanoTime()
    // startTime is taken before the call so the failure log can report how long the request ran
    // before it threw.
    runCatching {
        // Without a configured service the result is null and is still posted as a success
        viewModel.config?.getCallToken(getAndroidId(context), context.isSubscribed())
    }.onSuccess { model ->
        Log.e("zTAG", "checkDailyLimit: $model")
        // The call-token result goes to errorLiveData, not a dedicated success channel, so
        // observers of errorLiveData see every successful check too.
        viewModel.errorLiveData.postValue(model)
    }.onFailure { e ->
        ApiHelper.logApiFailure(context, R.string.api_get_ask_ai_call_token, startTime, e)
        viewModel.exceptionLiveData.postValue(e)
        viewModel.statusLiveData.postValue(e)
    }
}

/** Runs [DailyLimitCheckCoroutine] as a coroutine body, in the shape InitAskAiLambda hands on. */
class DailyLimitCheckCoroutine(
    private val viewModel: AskAiViewModel,
    private val context: Context,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = DailyLimitCheckCoroutine(viewModel, context)
}
