/*
 * Kotlin shortcuts for the sticker fragment code: typed access to the fragment's binding view and
 * layout manager, list copies that keep or drop the null ad slots, and in-place sorting of a page.
 */
package com.selrabex.fotoaikeyboard.sticker3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ItemStickerResponse
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding

/** The sticker list of fragment_sticker (the binding keeps it under textContainer). */
internal val ProUnlockBinding.recyclerView: RecyclerView?
    get() = textContainer as RecyclerView?

internal var StickerFragment.mLayoutManager: LinearLayoutManager?
    get() = layoutManager
    set(value) {
        // Writes the fragment's own field, so reads through mLayoutManager and through
        // layoutManager always agree.
        layoutManager = value
    }

/** Shows the list and stops the shimmer placeholder. */
internal fun StickerFragment.startShimmerEffect() = StickerFragment.startShimmerEffect(this)

/** A new list holding the sticker rows (ad slots are null rows). */
@Suppress("UNCHECKED_CAST")
internal fun List<*>.copyToArrayList(): ArrayList<ItemStickerResponse.Data> =
    ArrayList(this as List<ItemStickerResponse.Data>)

/** A copy of the sticker rows without the ad slots (null rows). */
internal fun <T> List<T?>.copyOf(): List<T> = filterNotNull()

/** Orders a page in place by the key the selector gives each row (not downloaded first). */
internal fun logStickers(list: MutableList<ItemStickerResponse.Data>, selector: (Any?) -> Any?) {
    // compareBy puts rows whose key is null before all others, and sortWith is stable, so rows
    // with equal keys keep their order. A selector that returns keys of mixed types throws
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    list.sortWith(compareBy { selector(it) as Comparable<Any>? })
}
