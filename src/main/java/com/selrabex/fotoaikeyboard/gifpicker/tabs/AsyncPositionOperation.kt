/*
 * Suspends for 50 ms, then returns a completion message naming the position.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs

import kotlinx.coroutines.delay

class AsyncPositionOperation(private val position: Int) {

    suspend fun execute(): String {
        delay(50)
        return "Async operation completed for position $position"
    }
}
