/*
 * Shows a loading dialog from inside a coroutine: it switches to the main dispatcher first and
 * suspends the caller until the check-and-show has run.
 */
package com.selrabex.fotoaikeyboard.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows [activity]'s loading dialog on the main thread, unless the activity is going away or the
 * dialog is already up. [unused] is null at every call site.
 */
class LaunchIfAliveCoroutine(
    private val unused: Any?,
    private val activity: BaseActivity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = withContext(Dispatchers.Main) {
        val dialog = activity.progressDialog
        // The finishing and destroyed checks avoid showing a window for an activity that is going
        // away, and the isShowing check prevents a second show.
        if (!activity.isFinishing && !activity.isDestroyed && dialog != null && !dialog.isShowing) dialog.show()
    }
}
