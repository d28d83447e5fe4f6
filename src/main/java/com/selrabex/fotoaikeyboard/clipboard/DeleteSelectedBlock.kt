/*
 * Wraps the clipboard delete as a coroutine body that Java code can launch. DeleteSelectedBlock
 * delegates to the suspend lambda built by deleteSelected, which runs ClipboardIdsSyncer on the
 * given panel.
 */
package com.selrabex.fotoaikeyboard.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the clipboard's delete action: deletes the ticked clips of [owner] and
 * reloads the list (ClipboardIdsSyncer). The continuation argument of the Java callers is unused.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DeleteSelectedBlock(owner: ClipboardPanel, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (deleteSelected(owner) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

/**
 * The cast in DeleteSelectedBlock works because a suspend CoroutineScope.() -> Unit is a Function2
 * of scope and continuation at runtime.
 */
private fun deleteSelected(owner: ClipboardPanel): suspend CoroutineScope.() -> Unit = {
    ClipboardIdsSyncer(owner).syncIds()
}
