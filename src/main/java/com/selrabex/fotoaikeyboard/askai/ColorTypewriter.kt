package com.selrabex.fotoaikeyboard.askai

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reveals a text that is already laid out in a transparent span: every stepMs one more character
 * from the start is given the colour, on the main thread, until the whole text shows. Runs as a
 * coroutine body, in the shape the Java panel launches.
 */
class ColorTypewriter(
    private val text: String,
    private val stepMs: Long,
    private val span: SpannableString,
    private val color: Int,
    private val view: TextView,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        for (shown in 1..text.length) {
            delay(stepMs)
            withContext(Dispatchers.Main) {
                span.setSpan(ForegroundColorSpan(color), 0, shown, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = span
            }
        }
    }
}
