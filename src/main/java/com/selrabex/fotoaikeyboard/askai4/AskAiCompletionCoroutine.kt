/*
 * Requests a chat completion with an authorization value built from a remote-config token and a
 * bundled string resource, then reports the outcome through the view model and analytics. The
 * suspend function does the work, the class wraps it as a coroutine body, and the private helper
 * makes the call. On success it logs an event, optionally logs the conversation, and posts the
 * response. On failure it logs the failure with the start time and posts the throwable to two
 * LiveData.
 */
package com.selrabex.fotoaikeyboard.askai4

import android.content.Context
import android.os.Bundle
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.provider.AppContextProvider as AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.tree.ApiHelper

suspend fun AskAiCompletionCoroutine(
    viewModel: AskAiViewModel,
    map: Map<String, Any?>,
    c: Context,
    q: String,
    logAnalytic: Boolean,
    s: String
) {
    // Taken before the request so the failure log receives the time the call began.
    val startTime = System.nanoTime()
    // Any exception from the config lookup, the token handling or the request itself ends up in
    // onFailure.
    runCatching {
        openAiCompletion(viewModel.apiServices,
            ApiHelper.decodeToken(
                StringUtils.resolveToken(
                    RemoteConfigManager.getInstance().getCommonDetailsModel(
                        ResourceUtils.getString(
                            AppContextHolder.getContext(),
                            R.string.const_rc_configuration_base_data
                        )
                    ).ask_ai_open_api_token,
                    ResourceUtils.getString(AppContextHolder.getContext(), R.string.open_ai_token)
                )
            ),
            map.toMap()
        )
    }.onSuccess {
        val apiPrefix = ResourceUtils.getString(c, R.string.api_)
        val success = ResourceUtils.getString(c, R.string.success)
        // The event name joins three parts: with q "chat" it is the api prefix, then "chat_", then
        // the success string.
        AnalyticsTracker.getInstance().logEvent("$apiPrefix${q}_$success", null)
        if (logAnalytic) {
            c.getString(R.string.ai_conversation).let { key ->
                AnalyticsTracker.getInstance().logEvent(
                    key,
                    Bundle().apply {
                        putString(c.getString(R.string.input), s)
                        // The output is the first choice's message content, or an empty string
                        // when there are no choices or no content.
                        putString(
                            c.getString(R.string.output),
                            it.choices?.getOrNull(0)?.message?.content ?: ""
                        )
                    }
                )
            }
        }
        // postValue can be called off the main thread, and observers receive the full response.
        viewModel.answerLiveData.postValue(it)
    }.onFailure { e ->
        ApiHelper.logApiFailure(c, R.string.api_get_ask_ai_completion, startTime, e)
        viewModel.exceptionLiveData.postValue(e)
        // The same throwable goes to both the exception and the status streams.
        viewModel.statusLiveData.postValue(e)
    }
}

/** Runs [AskAiCompletionCoroutine] as a coroutine body, in the shape AskAiViewModel launches. */
class AskAiCompletionCoroutine(
    private val viewModel: AskAiViewModel,
    private val map: Map<String, Any?>,
    private val c: Context,
    private val q: String,
    private val logAnalytic: Boolean,
    private val s: String,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = AskAiCompletionCoroutine(viewModel, map, c, q, logAnalytic, s)
}

/** Calls the chat completion endpoint with the authorization header value and the request body. */
@Suppress("UNCHECKED_CAST")
private suspend fun openAiCompletion(
    api: com.selrabex.fotoaikeyboard.tasks.OpenAiApiService,
    authorization: String,
    body: Map<String, Any?>
): com.example.basemodule.di.apiModels.CompletionResponse =
    api.createChatCompletion(authorization, body as Map<String, Any>)
