/*
 * Holds a suspend CoroutineScope block and runs it on the scope passed to invoke.
 */
package com.selrabex.fotoaikeyboard.base

import kotlinx.coroutines.CoroutineScope
class BlockSuspendLambdaAlt(private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)
}
