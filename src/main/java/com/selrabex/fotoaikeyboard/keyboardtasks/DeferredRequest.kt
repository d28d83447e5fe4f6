package com.selrabex.fotoaikeyboard.keyboardtasks

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes

class DeferredRequest(
    private val key: String,
    private val force: Boolean
) {
    suspend fun execute(): Any? {
        // The job runs in ioScope (the IO dispatcher) and this call suspends until it finishes, returning its
        // result.
        return CoroutineLauncher.async(CoroutineScopes.getIoScope()) {
            JoinedTextJob(key, force, null).invoke(this, null)
        }.await()
    }
}
