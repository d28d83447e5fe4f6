/*
 * Java callers get a new mutable ArrayList of the given elements, in argument order.
 */
package com.selrabex.fotoaikeyboard.lists

/** The standard library's arrayListOf under the name the paywall loader calls it by. */
object ListFactory {
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
}
