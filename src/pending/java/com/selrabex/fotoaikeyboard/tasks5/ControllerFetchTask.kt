/*
 * Runs a ControllerFetchBlock for this language code and openedFrom on CoroutineScopes.ioScope,
 * suspending until its untyped result is ready.
 */
package com.selrabex.fotoaikeyboard.tasks5

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

suspend fun LanguageCode.runControllerFetchTask(openedFrom: String): Any? {
    return CoroutineLauncher.async(
        CoroutineScopes.ioScope,
        null,
        ControllerFetchBlock(this, openedFrom, null)
    ).await()
}
