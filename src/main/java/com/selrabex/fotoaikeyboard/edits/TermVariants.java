/*
 * generate seeds the set with the term and its prefix, then addDeletes walks deletions depth first
 * from the prefix only, so a term longer than 7 keeps just its full form beyond the prefix's
 * variants. A variant already in the set is not expanded again.
 */
package com.selrabex.fotoaikeyboard.edits;

import java.util.HashSet;

/**
 * The deletion variants a word store indexes a term under (symmetric-delete spelling lookup): the
 * term, its first 7 characters, and every string made by deleting 1 or 2 characters from those.
 * A misspelling shares at least one variant with the words it is close to.
 */
public final class TermVariants {
    private static final int PREFIX_LENGTH = 7;
    private static final int MAX_DELETES = 2;

    private TermVariants() {
    }

    public static HashSet<String> generate(String term) {
        HashSet<String> variants = new HashSet<>();
        variants.add(term);
        String prefix = term.length() > PREFIX_LENGTH ? term.substring(0, PREFIX_LENGTH) : term;
        variants.add(prefix);
        addDeletes(prefix, 1, variants);
        return variants;
    }

    private static void addDeletes(String word, int deletes, HashSet<String> variants) {
        if (word.length() <= 1) {
            return;
        }
        for (int i = 0; i < word.length(); i++) {
            String variant = word.substring(0, i) + word.substring(i + 1);
            // Example: "cat" yields at, ct and ca, then t, a and c, so seven variants with cat
            // itself; an empty or one-letter term yields only itself.
            if (variants.add(variant) && deletes < MAX_DELETES) {
                addDeletes(variant, deletes + 1, variants);
            }
        }
    }
}
