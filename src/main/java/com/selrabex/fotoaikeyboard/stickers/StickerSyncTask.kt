/*
 * Coroutine body that runs StickerPacksLoadAction for the view model once, inside the calling
 * coroutine. isFinishing is checked only once, at the start, so a screen that begins finishing
 * during the action does not stop it.
 */
package com.selrabex.fotoaikeyboard.stickers

import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.dispatch.StickerPacksLoadAction
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Home screen start-up job run on the IO scope: brings the view model's sticker packs in line
 * with the downloaded face-sticker packs whose folders still exist, unless the home screen is
 * already finishing.
 */
class StickerSyncTask(
    private val viewModel: StickerViewModel,
    private val activity: HomeActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) StickerPacksLoadAction(viewModel).invoke()
    }
}
