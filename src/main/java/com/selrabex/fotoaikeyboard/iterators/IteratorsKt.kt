/*
 * Iterator helpers that consume remaining elements; withIndex numbers them lazily from zero,
 * sharing the source iterator.
 */
package com.selrabex.fotoaikeyboard.iterators

import kotlin.collections.IndexedValue

fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    while (hasNext()) {
        operation(next())
    }
}
fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> {
    return asSequence().withIndex().iterator()
}
