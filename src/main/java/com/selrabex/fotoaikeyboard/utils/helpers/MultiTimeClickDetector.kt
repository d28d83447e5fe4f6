/*
 * Calls onTrigger once a run of quick clicks reaches times. Each click must go through onClick. A
 * click more than interval after the previous one starts a new run.
 */
package com.selrabex.fotoaikeyboard.utils.helpers

import androidx.annotation.Keep

@Keep
class MultiTimeClickDetector(
    private val times: Int,
    private val interval: Long = 1000L,
    private val resetDelay: Long = 3000L,
    private val onTrigger: () -> Unit,
) {
    private var clickCount = 0
    private var lastClickTime = 0L

    fun onClick() {
        val now = System.currentTimeMillis()

        if (now - lastClickTime > resetDelay) {
            clickCount = 0
        }

        // Example with times=3 and the default interval: clicks at 0, 500 and 900 ms give counts
        // 1, 2 and 3, so the third click triggers.
        if (now - lastClickTime < interval) {
            clickCount++
        } else {
            clickCount = 1
        }

        lastClickTime = now

        if (clickCount >= times) {
            // Resetting means the next trigger needs a full new run of clicks.
            clickCount = 0
            onTrigger()
        }
    }
}
