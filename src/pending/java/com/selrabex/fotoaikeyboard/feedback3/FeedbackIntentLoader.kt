package com.selrabex.fotoaikeyboard.feedback3

import android.content.Context
import android.content.Intent
import com.example.basemodule.di.apiModels.FeedbackCategoryResponse
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.text.StringUtils

suspend fun loadFeedbackIntent(intent: Intent?, dataSource: FeedbackDataSource, context: Context) {
    runCatching {
            // A non-blank defaultData extra takes priority. Otherwise the stored default JSON is
            // used, and null becomes an empty string.
            val defaultJson = intent?.getStringExtra("defaultData") ?: ""
            if (defaultJson.isNotBlank()) defaultJson else FeedbackDataSource.readDefaultFeedbackJson(dataSource,context) ?: ""
        }.onSuccess { json ->
            if (StringUtils.isValidJson(json)) {
                dataSource.firstQueue.accept(Gson().fromJson(json, FeedbackCategoryResponse::class.java))
            } else {
                // An empty or invalid string reports an error with no message rather than being
                // parsed.
                dataSource.firstErrors.accept(Throwable())
            }
        }.onFailure { throwable -> dataSource.firstErrors.accept(throwable) }
    }
