/*
 * Coroutine body that waits and then asks showKeyboardAfterLayout to focus the dialog's text field
 * and open the soft keyboard for it. It runs once per launch and returns after handing off the
 * request.
 */
package com.selrabex.fotoaikeyboard.stickerdetail

import android.widget.EditText
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started when the send-sticker dialog opens: puts the focus in the dialog's text field and
 * brings the keyboard up, so the downloaded stickers can be sent from it at once (the dialog is
 * dismissed when the keyboard goes down again).
 */
class ProgressDialogCoroutine(
    private val binding: StickerViewBinding,
    private val activity: StickerDetailActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400) // as StickerEditFocusLambda: give the dialog's window time to come up first
        // binding.content must be an EditText or null; any other view type throws
        // ClassCastException here.
        showKeyboardAfterLayout(activity, binding.content as EditText?)
    }
}
