/*
 * A collector that routes each value by type: type 0 hands a StateEvent to the stored EventHandler
 * with the EventOwner target. Any other type turns StoredValues into an ItemSource and emits it
 * downstream.
 */
package com.selrabex.fotoaikeyboard.o000o0O

import com.selrabex.fotoaikeyboard.o0000O.StoredValues
import com.selrabex.fotoaikeyboard.work.EventOwner
import com.selrabex.fotoaikeyboard.session3.ItemSource
import com.selrabex.fotoaikeyboard.session3.SessionKey
import com.selrabex.fotoaikeyboard.session3.SessionRepository
import kotlinx.coroutines.flow.FlowCollector

class StateFlowEmitter(@JvmField val type: Int, @JvmField val source: Any?, @JvmField val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val event = value as StateEvent
                (source as EventHandler).handle(target as EventOwner, event)
            }
            // maps the stored values to an item and passes it downstream
            else -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = source as FlowCollector<Any?>
                val values = value as StoredValues
                // This is only a cast check, and the repository is not used afterwards; a target
                // of any other type throws ClassCastException before anything is emitted.
                target as SessionRepository
                val item = ItemSource(values.lookup(SessionKey.KEY) as String?)
                downstream.emit(item)
            }
        }
    }
}
