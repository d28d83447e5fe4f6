/*
 * The input is lowercased, each of its deletion variants is hashed to pull a bucket of indexed
 * terms, and every candidate is scored with a weighted edit distance. The costs come from the
 * state's config, and substitutions are scaled by a per-key table.
 */
package com.selrabex.fotoaikeyboard.wordstore

import com.facebook.o00oO0o
import com.selrabex.fotoaikeyboard.dictionary.Suggestion
import com.selrabex.fotoaikeyboard.edits.TermVariants
import java.util.Locale

/** Candidates further than this weighted edit distance from the input are dropped. */
private const val MAX_DISTANCE = 2.0

/**
 * Spelling suggestions for [input] from the word store: the indexed terms that share a variant
 * (deletion) hash with it, within [MAX_DISTANCE] by the weighted edit distance, nearest first and
 * then most frequent.
 */
fun WordStoreState.lookup(input: String): List<Suggestion> {
    // When the state's store is not a WordStore, the lookup yields no suggestions.
    val wordStore = store as? WordStore ?: return emptyList()
    // Locale.ROOT keeps matching independent of the device locale; a blank input returns empty
    // before any hashing.
    val term = input.trim().lowercase(Locale.ROOT)
    if (term.isEmpty()) return emptyList()
    // The LinkedHashSet drops terms found in several buckets, so each is scored once, in
    // first-found order.
    val candidates = LinkedHashSet<String>()
    // The input itself becomes a candidate only when the store has a frequency entry for it.
    if (wordStore.singleWordFrequencies.containsKey(term)) candidates.add(term)
    for (variant in TermVariants.generate(term) as Set<*>) {
        // A variant whose hash has no bucket is skipped, and entries that are not strings are
        // ignored. Every term sharing a hash is taken, and the distance cut below removes
        // unrelated ones.
        val bucket = wordStore.termsByHash[o00oO0o.murmurHash(variant as String)] as Array<*>? ?: continue
        bucket.forEach { if (it is String) candidates.add(it) }
    }
    return candidates.mapNotNull { candidate ->
        val distance = weightedDistance(term, candidate)
        // With every cost at 1, "teh" against "the" is a single transposition costing 1.0 and is
        // kept; a candidate costing more than 2.0 is dropped.
        if (distance > MAX_DISTANCE) null
        else Suggestion(candidate, distance, (wordStore.singleWordFrequencies[candidate] as Double?) ?: 0.0)
    }.sortedWith { p, q -> p.compareTo(q) }
}

/**
 * Damerau-Levenshtein distance with the config's costs: alpha per insertion, beta per deletion,
 * gamma times the key distance of the two letters per substitution, delta per transposition.
 */
private fun WordStoreState.weightedDistance(a: String, b: String): Double {
    // d[i][j] holds the cheapest cost of turning the first i characters of a into the first j of
    // b.
    val d = Array(a.length + 1) { DoubleArray(b.length + 1) }
    // Column 0 costs i deletions and row 0 costs j insertions, the base cases every inner cell
    // builds on.
    for (i in 0..a.length) d[i][0] = i * config.beta
    for (j in 0..b.length) d[0][j] = j * config.alpha
    for (i in 1..a.length) {
        for (j in 1..b.length) {
            val x = a[i - 1]
            val y = b[j - 1]
            val substitution = if (x == y) 0.0 else config.gamma * keyDistance(x, y)
            var best = minOf(d[i - 1][j] + config.beta, d[i][j - 1] + config.alpha, d[i - 1][j - 1] + substitution)
            // An adjacent swap, such as "ab" against "ba", may instead take the cell two steps
            // back on both axes plus delta.
            if (i > 1 && j > 1 && x == b[j - 2] && a[i - 2] == y) best = minOf(best, d[i - 2][j - 2] + config.delta)
            d[i][j] = best
        }
    }
    return d[a.length][b.length]
}

/** The cost of typing [y] for [x]: the table's value when both keys are in it, else 1. */
private fun WordStoreState.keyDistance(x: Char, y: Char): Double {
    // Without a matrix, every mismatched pair costs 1, so a substitution costs gamma.
    val table = config.matrix?.values ?: return 1.0
    // Characters index the table by code, and a code past either bound falls back to 1.
    return if (x.code < table.size && y.code < table[x.code].size) table[x.code][y.code] else 1.0
}
