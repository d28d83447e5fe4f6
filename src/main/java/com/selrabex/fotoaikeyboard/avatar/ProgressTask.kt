/*
 * The counter is an IntRef held by the caller, so the loop starts from its current value and the
 * caller sees every step. Views are updated on the main dispatcher, while the loop itself runs
 * wherever the task was launched.
 */
package com.selrabex.fotoaikeyboard.avatar

import com.selrabex.fotoaikeyboard.databinding.ActivityAvatarCreationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.IntRef

/**
 * Simulated avatar generation progress: steps the counter up to total, showing each value on the
 * bar and its percent label, and waits longer between steps once past threshold.
 */
class ProgressTask(
    private val counter: IntRef,
    private val total: Int,
    private val threshold: Int,
    private val binding: ActivityAvatarCreationBinding,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        while (counter.element < total) {
            counter.element++
            withContext(Dispatchers.Main) {
                binding.pbProcessing.progress = counter.element
                binding.tvProgressInPercent.text = "${counter.element}%"
            }
            // With total 100 and threshold 80, steps 1 to 80 wait 150 ms and steps 81 to 100 wait
            // 300 ms, about 18 s in all. A counter already at total does nothing.
            delay(if (threshold < counter.element) 300L else 150L)
        }
    }
}
