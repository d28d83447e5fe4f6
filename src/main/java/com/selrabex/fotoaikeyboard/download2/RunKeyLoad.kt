/*
 * A suspending function object that runs LoadKeysFromFile for fileName, key and resultSink on
 * Dispatchers.Default, which keeps the zip extraction and its busy-wait off the invoking thread.
 */
package com.selrabex.fotoaikeyboard.download2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RunKeyLoad(
    private val fileName: String,
    private val key: String,
    private val resultSink: Function0<Unit>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.Default) { LoadKeysFromFile(fileName, key, resultSink)() }
    }
}
