/*
 * Throttles calls per string key: shouldProceed admits a call once the cooldown has passed since
 * that key's last admitted call, and the clear methods forget one key or all keys.
 */
package com.example.basemodule.utils

import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap

@Keep
object Bouncer {
    @Keep
    private val lastCallTimes = ConcurrentHashMap<String, Long>()

    @Keep
    fun shouldProceed(key: String, cooldownInMs: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastCallTimes[key] ?: 0L
        val canProceed = currentTime - lastTime >= cooldownInMs

        if (canProceed) {
            // Only admitted calls move the window, so rejected retries never extend it.
            lastCallTimes[key] = currentTime
        }

        return canProceed
    }

    @Keep
    fun clearBounce(key: String): Long? {
        val removedTime = lastCallTimes.remove(key)

        return removedTime
    }

    @Keep
    fun clearAllBounce() {
        lastCallTimes.clear()
    }

}
