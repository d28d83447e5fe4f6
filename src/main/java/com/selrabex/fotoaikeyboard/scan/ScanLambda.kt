/*
 * Lazy running fold that yields initial first, then each accumulated result, so n inputs give n+1
 * outputs.
 */
package com.selrabex.fotoaikeyboard.scan

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

public fun <T, R> Sequence<T>.scan(initial: R, operation: (acc: R, T) -> R): Sequence<R> =
        sequence {
            // For input 1, 2 with initial 0 and addition, this yields 0, 1, 3.
            yield(initial)
            var accumulator = initial
            this@scan.forEach { accumulator = operation(accumulator, it); yield(accumulator) }
        }
