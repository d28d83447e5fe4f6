/*
 * A suspending function object that, when invoked, runs DownloadFile2 on Dispatchers.Default with
 * the same context, files, url and callback, and suspends the caller until it finishes.
 */
package com.selrabex.fotoaikeyboard.download2

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class DownloadFile(
    private val context: Context,
    private val cacheFile: File,
    private val tempFile: File,
    private val url: String,
    completion: Continuation<Any?>?,
    private val callback: Function2<Any, Any?, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Request.Builder().url(url).build()
        // The null passed to DownloadFile2 is its completion argument, and the cast lets that
        // object serve as the withContext block.
        withContext(Dispatchers.Default, DownloadFile2(context, cacheFile, tempFile, url, null, callback) as suspend CoroutineScope.() -> Any?)
    }

}
