/*
 * A coroutine step that unpacks an archive into a folder and then calls a follow-up.
 */
package com.selrabex.fotoaikeyboard.assetsync

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that unpacks a zip archive into a folder, then runs the follow-up. */
class RealmPersistableLifecycle(
    private val zipPath: String,
    private val targetDir: String,
    private val onDone: Function0<*>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // Only a NullPointerException is swallowed, so onDone still runs after one; any other
            // exception skips onDone.
            BackPressHelper.unzip(zipPath, targetDir)
        } catch (_: NullPointerException) {
        }
        onDone.invoke()
    }
}
