/*
 * Loads the app language list for a LanguageStore and writes it into the store's flow. The locale
 * tag is lowercased before loading. Any failure replaces the value with an empty list, so
 * observers get a usable value rather than an exception. LanguageListRequest adapts this call for
 * launch from Java.
 */
package com.selrabex.fotoaikeyboard.appLanguage

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.text.CharSplitter

suspend fun LanguageStore.requestLanguages(scope: CoroutineScope, context: Context) {
    // runCatching is called with the scope as its receiver. It catches every exception thrown
    // while reading the tag or loading the languages.
    scope.runCatching {
        val tag = CharSplitter.getLocaleTag(context).lowercase()
        LanguageLoader.loadLanguages(context, tag)
    }.fold(
        onSuccess = { resp ->
            flow.value = resp
        },
        onFailure = {
            flow.value = arrayListOf<Any>()
        },
    )
}

/** Coroutine body for Java launchers: loads the app languages into [store]. */
class LanguageListRequest(private val store: LanguageStore, private val context: Context, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = store.requestLanguages(p1, context)
}
