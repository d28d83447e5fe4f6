/*
 * Registers a new Listener with the owner's registry and then starts observing on the given scope
 * through an ActionTask. The add, the first-listener setup and the initial state delivery all run
 * under the registry lock, so they cannot interleave with other registrations.
 */
package com.selrabex.fotoaikeyboard.o000o0OO

import com.selrabex.fotoaikeyboard.callbacks3.ActionTask
import com.selrabex.fotoaikeyboard.o000o0Oo.LogLevel
import com.selrabex.fotoaikeyboard.o000o00.Logger
import com.selrabex.fotoaikeyboard.serial.MutableMapUtils
import kotlinx.coroutines.CoroutineScope

class ObserveStateLambda(private val owner: ListenerHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val listener = Listener(owner, scope)
        val registry = owner.registry
        synchronized(registry.lock) {
            // If add returns false, none of the block runs and this listener receives no initial
            // state.
            if (registry.listeners.add(listener)) {
                // the first listener loads the initial state and starts the registry
                if (registry.listeners.size == 1) {
                    registry.state = registry.currentState()
                    Logger.instance()
                        .log(
                            LogLevel.INFO,
                            registry.javaClass.getSimpleName() + ": initial state = " + registry.state,
                        )
                    registry.onFirstListener()
                }
                // Each newly added listener gets the current state at once; the first gets it only
                // after onFirstListener has run.
                listener.onState(registry.state)
            }
        }
        val task = ActionTask(14, owner, listener)
        MutableMapUtils.observe(scope, task)
    }
}
