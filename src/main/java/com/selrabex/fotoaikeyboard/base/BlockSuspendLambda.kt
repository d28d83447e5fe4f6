/*
 * Wraps a suspend block with a CoroutineScope receiver, run by passing a scope to invoke.
 */
package com.selrabex.fotoaikeyboard.base

import kotlinx.coroutines.CoroutineScope
class BlockSuspendLambda(private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)
}
