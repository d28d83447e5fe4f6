/*
 * Lets Java code start coroutines with the kotlinx builders. Every launch variant funnels into
 * launch, and runBlockingTask into runBlocking, so the defaults are decided in one place.
 */
package com.selrabex.fotoaikeyboard.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as startAsync
import kotlinx.coroutines.launch as startLaunch
import kotlinx.coroutines.runBlocking as block

/**
 * The kotlinx coroutine builders in the shape the Java callers use: a block is a coroutine body
 * object (a Function2 over scope and continuation), and a null context or start takes the
 * builder's default. The trailing mask only marks which arguments the caller left at their
 * defaults, which the nulls already say.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CoroutineLauncher {
    /**
     * A null context adds nothing to the scope's own context, and a null start schedules the
     * coroutine at once. The unchecked cast only re-types the body, since on the JVM a suspend
     * receiver lambda is a Function2 of receiver and Continuation.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 3
    ): Job = scope.startLaunch(
        context ?: EmptyCoroutineContext,
        start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit
    )

    /**
     * Forwards unchanged to launch; launchWithDefaults below does the same.
     */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 3
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    fun launchWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 3
    ): Job = launch(scope, context, start, block)

    /**
     * Like launch with an explicit context, always with the default start.
     */
    @JvmStatic
    fun launchOn(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 2
    ): Job = launch(scope, context, null, block)

    /** Runs the body on the calling thread until it completes and returns its result. */
    @JvmStatic
    fun runBlocking(body: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        block(EmptyCoroutineContext, body as suspend CoroutineScope.() -> Any?)

    /**
     * Same as runBlocking: it blocks the calling thread for the whole body.
     */
    @JvmStatic
    fun runBlockingTask(body: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? = runBlocking(body)

    /**
     * Unlike the others, it takes a real suspend lambda, so Kotlin callers pass a block directly.
     * A null context falls back the same way, and the start is always the default.
     */
    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        body: suspend CoroutineScope.() -> T
    ): Deferred<T> = scope.startAsync(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, body)
}
