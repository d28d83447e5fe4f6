package com.selrabex.fotoaikeyboard.appLanguage

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.text.CharSplitter

/**
 * Publishes the loaded languages; on any failure the flow gets an empty list instead of an error,
 * so observers always receive a list.
 */
suspend fun LanguageStore.requestLanguages(scope: CoroutineScope, context: Context) {
    scope.runCatching {
        // The locale tag is lowercased before loading.
        val tag = CharSplitter.getLocaleTag(context).lowercase()
        loader.loadLanguages(context, tag)
    }.fold(
        onSuccess = { resp ->
            flow.value = resp
        },
        onFailure = {
            flow.value = arrayListOf()
        },
    )
}
