/*
 * A suspend function object that switches to the main thread and hands the dialog binding to the
 * activity's focus method. The scope argument and the completion are never used.
 */
package com.selrabex.fotoaikeyboard.facesticker

import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The send-sticker dialog's fill-in, launched from Java (ShowLoadingDialogTask) on the IO scope:
 * focuses the dialog's edit field and raises the keyboard (FocusEditTextCoroutine) on Main.
 */
class ResourceStrings(
    private val holder: StickerViewBinding,
    private val activity: FaceStickerDetailsActivity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext suspends the launching coroutine until the focus call returns on Main, then
     * resumes it on its own dispatcher.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        withContext(Dispatchers.Main) { activity.FocusEditTextCoroutine(holder, activity) }
}
