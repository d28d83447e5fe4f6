/*
 * Sets up the spell-check engine held by wordManipulation and loads its dictionaries. It builds a
 * keyboard-distance cost table and equal scoring weights, then installs a new word store, the
 * state that ties store and scores together, and an empty radix trie. One loader job per
 * dictionary path is started for the word store and one for the trie, each only when that
 * structure is empty, and the function suspends until all of them finish. The user's own words are
 * added only after that, and a completion step is then launched on the main dispatcher with the
 * start time.
 */
package com.selrabex.fotoaikeyboard.prediction

import com.facebook.o00oO0o
import com.selrabex.fotoaikeyboard.dictionary.BestCandidate
import com.selrabex.fotoaikeyboard.dictionary.DistanceMatrix as DistanceTable
import com.selrabex.fotoaikeyboard.dictionary.WeightedScores
import com.selrabex.fotoaikeyboard.wordstore.WordStore
import com.selrabex.fotoaikeyboard.wordstore.WordStoreState
import com.selrabex.fotoaikeyboard.trie.Trie as RadixTrie
import com.selrabex.fotoaikeyboard.util.TextUtils2
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

/**
 * With an empty dictPaths no jobs start, joinAll returns at once, and the user words and
 * completion step still run.
 */
suspend fun initializeSpellCheck(
        coroutineScope: CoroutineScope,
        wordManipulation: WordManipulation,
        dictPaths: ArrayList<String>
) {
    // Assigned first because the word store and the state built below both take this same settings
    // object.
    wordManipulation.spellCheckSettings = BestCandidate()
    val weight = 1.0
    // Substitution costs between QWERTY keys: 0.1 for neighbours in the same row,
    // 0.4 for neighbours in the row above or below, 1.0 for any other pair.
    val distanceTable = DistanceTable().apply {
        // Rows and columns 0..122 reach 'z'.code, and every pair starts at the full cost 1.0.
        values = Array(123) { DoubleArray(123) { 1.0 } }

        // Only a..z get a zero cost to themselves; any other code, such as '0', keeps 1.0 even
        // against itself.
        for (c in 'a'.code..'z'.code) values[c][c] = 0.0

        // Costs are stored at float precision.
        fun set(a: Char, b: Char, v: Double) {
            // Example: set('s','d',0.1) stores 0.1f widened back, about 0.10000000149, while
            // ['s']['p'] is never set and stays 1.0.
            values[a.code][b.code] = v.toFloat().toDouble()
        }

        set('a', 's', 0.1); set('a', 'q', 0.4); set('a', 'w', 0.4); set('a', 'z', 0.4)
        set('s', 'a', 0.1); set('s', 'd', 0.1); set('s', 'w', 0.4); set('s', 'e', 0.4); set('s', 'x', 0.4); set('s', 'z', 0.4)
        set('d', 's', 0.1); set('d', 'f', 0.1); set('d', 'e', 0.4); set('d', 'r', 0.4); set('d', 'c', 0.4); set('d', 'x', 0.4)
        set('f', 'd', 0.1); set('f', 'g', 0.1); set('f', 'r', 0.4); set('f', 't', 0.4); set('f', 'c', 0.4); set('f', 'v', 0.4)
        set('g', 'f', 0.1); set('g', 'h', 0.1); set('g', 't', 0.4); set('g', 'y', 0.4); set('g', 'v', 0.4); set('g', 'b', 0.4)
        set('h', 'g', 0.1); set('h', 'j', 0.1); set('h', 'y', 0.4); set('h', 'u', 0.4); set('h', 'b', 0.4); set('h', 'n', 0.4)
        set('j', 'h', 0.1); set('j', 'k', 0.1); set('j', 'u', 0.4); set('j', 'i', 0.4); set('j', 'n', 0.4); set('j', 'm', 0.4)
        set('k', 'j', 0.1); set('k', 'l', 0.1); set('k', 'i', 0.4); set('k', 'o', 0.4); set('k', 'm', 0.4)
        set('l', 'k', 0.1); set('l', 'o', 0.4); set('l', 'p', 0.4)
        set('q', 'w', 0.1); set('q', 'a', 0.4)
        set('w', 'q', 0.1); set('w', 'e', 0.1); set('w', 'a', 0.4); set('w', 's', 0.4)
        set('e', 'w', 0.1); set('e', 'r', 0.1); set('e', 's', 0.4); set('e', 'd', 0.4)
        set('r', 'e', 0.1); set('r', 't', 0.1); set('r', 'd', 0.4); set('r', 'f', 0.4)
        set('t', 'r', 0.1); set('t', 'y', 0.1); set('t', 'f', 0.4); set('t', 'g', 0.4)
        set('y', 't', 0.1); set('y', 'u', 0.1); set('y', 'g', 0.4); set('y', 'h', 0.4)
        set('u', 'y', 0.1); set('u', 'i', 0.1); set('u', 'h', 0.4); set('u', 'j', 0.4)
        set('i', 'u', 0.1); set('i', 'o', 0.1); set('i', 'j', 0.4); set('i', 'k', 0.4)
        set('o', 'i', 0.1); set('o', 'p', 0.1); set('o', 'k', 0.4); set('o', 'l', 0.4)
        set('p', 'o', 0.1); set('p', 'l', 0.4)
        set('z', 'x', 0.1); set('z', 's', 0.4); set('z', 'a', 0.4)
        set('x', 'z', 0.1); set('x', 'c', 0.1); set('x', 's', 0.4); set('x', 'd', 0.4)
        set('c', 'x', 0.1); set('c', 'v', 0.1); set('c', 'd', 0.4); set('c', 'f', 0.4)
        set('v', 'c', 0.1); set('v', 'b', 0.1); set('v', 'f', 0.4); set('v', 'g', 0.4)
        set('b', 'v', 0.1); set('b', 'n', 0.1); set('b', 'g', 0.4); set('b', 'h', 0.4)
        set('n', 'b', 0.1); set('n', 'm', 0.1); set('n', 'h', 0.4); set('n', 'j', 0.4)
        set('m', 'n', 0.1); set('m', 'j', 0.4); set('m', 'k', 0.4)
    }

    // All four weights are the same 1.0, so no term outweighs another; the matrix field receives
    // the cost table built above.
    val weightedScores = WeightedScores().also {
        it.alpha = weight
        it.beta = weight
        it.gamma = weight
        it.delta = weight
        it.matrix = distanceTable
    }
    wordManipulation.dataHelper =
            WordStore(wordManipulation.spellCheckSettings, o00oO0o())
    // Links the word store, the weighted scores and the shared settings into one object.
    wordManipulation.symSpellCheck =
            WordStoreState(
                    wordManipulation.dataHelper,
                    weightedScores,
                    wordManipulation.spellCheckSettings
            )
    wordManipulation.mPruningRadixTrie = RadixTrie()
    // Reset to false before any loading starts.
    wordManipulation.mSymspellIsLoaded = false
    // Start time, handed on to the completion step.
    val time = System.currentTimeMillis()
    val jobs = ArrayList<Job>()

    // File loaders start only while the word store holds no words, one concurrent job per path.
    if ((wordManipulation.dataHelper != null &&
                    (wordManipulation.dataHelper!! as WordStore).words.isEmpty())
    ) {
        dictPaths.forEach {
            jobs.add(
                    CoroutineLauncher.launch(coroutineScope,
                            block = SymSpellFileLoader(wordManipulation, it, null)
                    )
            )
        }
    }

    // Trie readers start only while the root has no children, so each path can be read by two
    // jobs, one for the store and one for the trie.
    if (wordManipulation.mPruningRadixTrie != null &&
            wordManipulation.mPruningRadixTrie!!.root.children.isEmpty()
    ) {
        dictPaths.forEach {
            jobs.add(
                    CoroutineLauncher.launch(coroutineScope,
                            block = DictionaryRadixTrieReader(wordManipulation, it, null)
                    )
            )
        }
    }
    // Wait until every dictionary has been loaded before adding the user's words.
    jobs.joinAll()
    // Runs after joinAll, so the user's words are added on top of fully loaded dictionaries.
    wordManipulation.addUserPreferencesWords()
    // Not joined: the function returns right after launching this on the main dispatcher.
    CoroutineLauncher.launch(TextUtils2.mainDispatcher,
            block = SymSpellLoadCompletion(wordManipulation, time, null)
    )
}
