package com.selrabex.fotoaikeyboard.activity

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Launches in this scope a coroutine body written as a Java suspend lambda (a Function2 over
 * scope and continuation), which the kotlinx launch does not take as its block.
 */
internal fun CoroutineScope.launch(block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
    CoroutineLauncher.launch(this, block = block)
