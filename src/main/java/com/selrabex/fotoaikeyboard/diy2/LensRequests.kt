@file:JvmName("LensRequests")

package com.selrabex.fotoaikeyboard.diy2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the lens request [block] through BaseViewModel.fetchWithRetry (access-token check and
 * retries), which launches the (scope, continuation) Function2 that a suspend lambda compiles to.
 */
@Suppress("UNCHECKED_CAST")
fun DiyViewModel.fetchLenses(context: Context, block: suspend CoroutineScope.() -> Unit) =
    fetchWithRetry(context, block as Function2<Any?, Any?, Any?>)
