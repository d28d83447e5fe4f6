/*
 * A suspend function of a CoroutineScope that, when run, starts one more coroutine in that same
 * scope for the face-sticker pack lookup and passes the held HomeActivity on to it. The completion
 * given to the constructor is not kept.
 */
package com.selrabex.fotoaikeyboard.homeactions

import com.selrabex.fotoaikeyboard.actions2.FaceStickerPackLookupTask
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body run while the face-sticker download service is running: finds the pack being
 * created and shows its name in the home screen's "creation in progress" status.
 */
class StickerServiceCheckTask(val activity: HomeActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Hands a fresh FaceStickerPackLookupTask for the same activity, with a null completion,
        // to CoroutineLauncher.launch in the scope this body runs in.
        CoroutineLauncher.launch(p1, block = FaceStickerPackLookupTask(activity, null))
    }
}
