/*
 * Builds the feedback category response from JSON. The intent's "defaultData" extra is used when
 * it is not blank; otherwise the data source's default feedback JSON is read. Valid JSON is parsed
 * with Gson and posted to firstQueue. Invalid JSON, or any exception thrown while reading, is
 * posted to firstErrors.
 */
package com.selrabex.fotoaikeyboard.feedback3

import android.content.Context
import android.content.Intent
import com.example.basemodule.di.apiModels.FeedbackCategoryResponse
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.text.StringUtils
import kotlinx.coroutines.CoroutineScope

suspend fun loadFeedbackIntent(intent: Intent?, dataSource: FeedbackDataSource, context: Context) {
    runCatching {
            // A null intent or a missing extra both give an empty string, which selects the
            // fallback.
            val defaultJson = intent?.getStringExtra("defaultData") ?: ""
            if (defaultJson.isNotBlank()) defaultJson else FeedbackDataSource.readDefaultFeedbackJson(dataSource,context) ?: ""
        }.onSuccess { json ->
            if (StringUtils.isValidJson(json)) {
                dataSource.firstQueue.postValue(Gson().fromJson(json, FeedbackCategoryResponse::class.java))
            } else {
                // This bare Throwable has no message; it only signals that the JSON was invalid.
                dataSource.firstErrors.postValue(Throwable())
            }
        }.onFailure { throwable -> dataSource.firstErrors.postValue(throwable) }
    }

/** loadFeedbackIntent as a coroutine body for Java callers (launched in the data source's scope). */
class FeedbackIntentLoader(
    val intent: Intent?,
    val dataSource: FeedbackDataSource,
    val context: Context,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadFeedbackIntent(intent, dataSource, context)
}
