/*
 * Wraps a NativeResult as the loaded case of LoadResult and gives it a shorter toString label.
 */
package com.selrabex.fotoaikeyboard.adresult

data class LoadedResult(val nativeResult: NativeResult) : LoadResult() {
    override fun toString(): String = "Loaded(nativeResult=$nativeResult)"
}
