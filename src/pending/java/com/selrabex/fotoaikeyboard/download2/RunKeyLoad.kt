package com.selrabex.fotoaikeyboard.download2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RunKeyLoad(
    private val fileName: String,
    private val key: String,
    private val resultSink: Function0<Unit>
) {
    suspend operator fun invoke() {
        // Moves zip extraction off the caller's dispatcher onto Dispatchers.Default.
        withContext(Dispatchers.Default) { LoadKeysFromFile(fileName, key, resultSink)() }
    }
}
