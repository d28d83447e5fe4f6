/*
 * Runs a StoreCountBlock for this ad store and count on CoroutineScopes.ioScope, suspending until
 * its untyped result is ready.
 */
package com.selrabex.fotoaikeyboard.tasks5

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

suspend fun AdStore.runStoreCountTask(count: Int): Any? {
    return CoroutineLauncher.async(
        CoroutineScopes.ioScope,
        null,
        StoreCountBlock(this, count, null)
    ).await()
}
