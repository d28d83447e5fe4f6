package com.selrabex.fotoaikeyboard.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlin.collections.IndexedValue

/**
 * Forwards every collected value to a channel, tagged with a fixed index.
 *
 * @property downstream channel receiving the indexed values
 * @property index index attached to every value
 */
class IndexingEmitter<T : Any?>(
    val downstream: SendChannel<IndexedValue<T>>,
    val index: Int
) : FlowCollector<T> {

    /**
     * Sends [value] with [index], then lets other coroutines run.
     *
     * @param value T
     */
    override suspend fun emit(value: T) {
        // send suspends while the channel has no room and throws once the channel is closed, so
        // emit fails after downstream closes.
        downstream.send(IndexedValue(index, value))
        // Give the other collectors a chance to emit
        yield()
    }

}
