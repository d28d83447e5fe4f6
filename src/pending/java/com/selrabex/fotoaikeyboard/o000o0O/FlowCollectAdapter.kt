/*
 * A Flow whose collect behaviour is chosen by the integer type: 0 combines an array of flows, 1
 * emits the stored source once, and any other value runs a stored suspend block. The secondary
 * constructor builds that block case with type 2.
 */
package com.selrabex.fotoaikeyboard.o000o0O

import com.selrabex.fotoaikeyboard.dispatch.ActionDispatcher
import com.selrabex.fotoaikeyboard.o0oo0o.ContextMap
import com.selrabex.fotoaikeyboard.o0oo0o.CombineBlock
import com.selrabex.fotoaikeyboard.o0oo0o.ScopeCoroutine
import com.selrabex.fotoaikeyboard.o0oOoo.ScopeRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCollectAdapter(@JvmField val source: Any?, @JvmField val type: Int) : Flow<Any?> {

    constructor(block: suspend (ContextMap<Any?>) -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            // combines an array of flows inside a child scope
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                val action = ActionDispatcher(flows, 8)
                val block = AdStore(0, null)
                val coroutine = CombineBlock(null, action, block, collector, flows)

                // The lambda's result becomes collect's result unless it is the suspended marker,
                // in which case the caller resumes later through uCont when the scope completes.
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val scope = ScopeCoroutine(uCont, uCont.context)
                    ScopeRunner.run(scope, scope, coroutine)
                }
            }
            // emits the single stored value
            1 -> {
                collector.emit(source)
            }
            // runs the stored block against a context-checking collector
            else -> {
                // The wrapper captures the collecting coroutine's own context, taken at the moment
                // collect runs.
                val safe = ContextMap(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (ContextMap<Any?>) -> Unit).invoke(safe)
                } finally {
                    // This is in finally so the wrapper's intercepted continuation is released
                    // even when the block throws.
                    safe.releaseIntercepted()
                }
            }
        }
    }
}
