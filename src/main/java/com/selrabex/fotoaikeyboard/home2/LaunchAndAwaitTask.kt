/*
 * Runs the adapter's section-index lookup on the IO scope and suspends the caller until it
 * returns.
 */
package com.selrabex.fotoaikeyboard.home2

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import kotlinx.coroutines.async

suspend fun launchAndAwait(owner: HomeSectionAdapter) = CoroutineScopes.ioScope
        .async {
            owner.findSectionIndex()
        }
        .await()
