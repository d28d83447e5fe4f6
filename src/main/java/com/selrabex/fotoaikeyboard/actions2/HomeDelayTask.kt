package com.selrabex.fotoaikeyboard.actions2

import com.selrabex.fotoaikeyboard.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun homeDelay(homeActivity: HomeActivity) {
    // Waits 100 ms before the keyboard permission check runs.
    delay(100)
    homeActivity.checkKeyboardPermission(false)
}

/** Coroutine body for Java and Kotlin launchers: waits briefly, then checks the keyboard permission. */
class HomeDelayTask(val activity: HomeActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = homeDelay(activity)
}
