/*
 * Kotlin object whose @JvmStatic members give Java callers static access to IndicWordCache's word
 * list and transliteration.
 */
package com.selrabex.fotoaikeyboard.transliteration

/** Transliterates typed words with an input method's rules (IndicWordCache), and holds its word cache. */
object Transliterator {
    /** The cached word transliterations, searched before the rules run. */
    @JvmStatic
    var transliterationList: ArrayList<Any?>
        /**
         * Each read casts IndicWordCache.models without copying it, so changes to the returned
         * list change the cache itself, and the setter replaces the cache's list outright.
         */
        @Suppress("UNCHECKED_CAST")
        get() = IndicWordCache.models as ArrayList<Any?>
        set(value) {
            IndicWordCache.models = value
        }

    @JvmStatic
    fun transliterate(word: String, inputMethod: TransliterationInputMethod): String =
        IndicWordCache.transliterate(word, inputMethod)
}
