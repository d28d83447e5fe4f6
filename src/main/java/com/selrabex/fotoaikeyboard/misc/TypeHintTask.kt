package com.selrabex.fotoaikeyboard.misc

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Reveals the hint one character at a time, waiting delay milliseconds before each step; an empty
 * source never changes the hint.
 */
suspend fun typeHintTask(
    sourceText: String, delay: Long,
    targetEditText: AppCompatEditText
) {
    sourceText.indices.forEach { index ->
        delay(delay)
        // The caller runs this on mainScope; the view is changed on the main thread in any case.
        withContext(Dispatchers.Main) { targetEditText.hint = sourceText.substring(0, index + 1) }
    }
}
