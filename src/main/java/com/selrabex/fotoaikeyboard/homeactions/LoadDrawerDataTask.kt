/*
 * Wraps one call to logNetworkType with the held HomeActivity as a suspend function of a
 * CoroutineScope, so a launcher can run it as a coroutine body; invoke returns whatever that call
 * returns.
 */
package com.selrabex.fotoaikeyboard.homeactions

import com.selrabex.fotoaikeyboard.actions2.logNetworkType
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body run each time the drawer header is set up: hands the user's current
 * subscription state and network type on to the remote-config user values.
 */
class LoadDrawerDataTask(val activity: HomeActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = logNetworkType(activity)
}
