package com.selrabex.fotoaikeyboard.session3

import com.selrabex.fotoaikeyboard.o0oo0O0O.o0OoO00O
import kotlinx.coroutines.flow.FlowCollector
import com.selrabex.fotoaikeyboard.o0oo0o.o0000O

// Kind 0 stores each emitted session data value in the repository; any other kind
// passes the value on through the target, with a marker object standing in for null
internal class SessionFlowCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kind 0 stores each value in pendingAction; any other kind forwards it, with a marker object
     * replacing null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A value that is not SessionData throws ClassCastException here and stops the
            // collection.
            0 -> (target as SessionRepository).pendingAction.set(value as SessionData)
            else -> (target as o0OoO00O).OoooOOO.OooO0Oo(value ?: o0000O.Wja3o2vx62)
        }
    }
}
