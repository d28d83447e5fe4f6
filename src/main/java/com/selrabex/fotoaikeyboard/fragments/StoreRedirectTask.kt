/*
 * Suspending function object for a coroutine launcher: launching it runs selectTabByRedirect on
 * the kept StoreFragment, in whatever scope and dispatcher the launcher supplies.
 */
package com.selrabex.fotoaikeyboard.fragments

import com.selrabex.fotoaikeyboard.home.StoreFragment
import com.selrabex.fotoaikeyboard.home.selectTabByRedirect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that opens the store tab the stored redirect names, once. */
class StoreRedirectTask(
    val host: StoreFragment,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = selectTabByRedirect(host)
}
