/*
 * Stack-style pool of at most maxSize objects: release pushes onto the top of a fixed array and
 * acquire pops from it, so the most recently released item comes back first. A non-zero mode makes
 * release scan for the same reference and throw if it is already pooled. When the pool is full,
 * release returns false, and when it is empty, acquire returns null.
 */
package com.selrabex.fotoaikeyboard.util

import com.selrabex.fotoaikeyboard.pool.ObjectPool

class FixedSizePool(maxSize: Int, mode: Int) : ObjectPool<Any?> {

    val mode: Int
    val items: Array<Any?>
    var size: Int = 0

    init {
        this.mode = mode

        require(maxSize > 0) { "The max pool size must be > 0" }

        items = arrayOfNulls(maxSize)
    }

    override fun acquire(): Any? =
            if (size > 0) {
                --size
                val item = items[size]
                // Clearing the slot stops the pool from keeping a reference to an item it has
                // handed out.
                items[size] = null
                item
            } else null

    override fun release(instance: Any?): Boolean {
        // Mode 0 accepts instances without checking for duplicates
        if (mode != 0) {
            for (i in 0 until size) {
                if (items[i] === instance) {
                    throw IllegalStateException("Already in the pool!");
                }
            }
        }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }

}
