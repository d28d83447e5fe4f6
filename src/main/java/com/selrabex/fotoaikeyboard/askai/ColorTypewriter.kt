package com.selrabex.fotoaikeyboard.askai

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.delay

/**
 * Colours text one character per step, after a delay of typingDelayMs each time. Empty text leaves
 * the view unchanged.
 */
suspend fun Delay(
    text: String,
    typingDelayMs: Long,
    spannable: SpannableString,
    color: Int,
    messageView: AppCompatTextView
) {
    for (i in text.indices) {
        delay(typingDelayMs)
        // Indices come from text, so spannable must be at least as long as text.
        spannable.setSpan(ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        messageView.text = spannable
    }
}
