/*
 * A suspend function object that switches to the main thread and hands the dialog binding to the
 * creation activity's focus method. The scope argument and the completion are never used.
 */
package com.selrabex.fotoaikeyboard.facesticker

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The send-sticker dialog's fill-in, launched from Java (StickerCreationDialogCoroutine) on the IO
 * scope: focuses the dialog's edit field and raises the keyboard (FocusCreationEditTextCoroutine) on Main.
 */
class StickerBindingCoroutine(
    private val holder: StickerViewBinding,
    private val activity: FaceStickerCreationActivity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext suspends the launching coroutine until the focus call has finished on Main, then
     * resumes it on its own dispatcher.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        withContext(Dispatchers.Main) { activity.FocusCreationEditTextCoroutine(holder, activity) }
}
