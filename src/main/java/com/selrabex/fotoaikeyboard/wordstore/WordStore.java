/*
 * Builds the in-memory dictionary index used for spelling lookups. addItem appends each item to
 * words, then routes its lowercased term through updateFrequency and storeFrequency into maps of
 * single-word, phrase and low-frequency counts. A new single word also raises
 * settings.bestDistance to the longest term seen, and is filed in termsByHash under the murmur
 * hash of each variant from TermVariants. addItem is synchronized on the store instance.
 */
package com.selrabex.fotoaikeyboard.wordstore;

import com.facebook.o00oO0o;
import com.selrabex.fotoaikeyboard.dictionary.BestCandidate;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;
import com.selrabex.fotoaikeyboard.edits.TermVariants;
import com.selrabex.fotoaikeyboard.spellcheck.SpellIndex;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class WordStore implements SpellIndex {
    /**
     * Maps the Long hash of a variant to the array of terms that produced it; several terms can
     * share one bucket.
     */
    public HashMap termsByHash;
    /**
     * Terms first seen with a frequency below 1; these are kept out of the hash index.
     */
    public HashMap lowFrequencyWords;
    public BestCandidate settings;
    /**
     * Single-word term to frequency; a term already here is merged on later adds instead of being
     * indexed again.
     */
    public HashMap singleWordFrequencies;
    /**
     * Multi-word terms to frequency; these are never hashed.
     */
    public HashMap phraseFrequencies;
    public o00oO0o hasher;
    /**
     * Every item handed to addItem, including ones later rejected; WordDatabase scans this list.
     */
    public ArrayList<DictionaryItem> words;

    /** An empty store; dictionary loaders fill it through addItem. */
    public WordStore(BestCandidate settings, o00oO0o hasher) {
        this.settings = settings;
        this.hasher = hasher;
        this.termsByHash = new HashMap();
        this.lowFrequencyWords = new HashMap();
        this.singleWordFrequencies = new HashMap();
        this.phraseFrequencies = new HashMap();
        this.words = new ArrayList<>();
    }

    public final synchronized boolean addItem(DictionaryItem item) {
        try {
            words.add(item);
            // A null, zero or negative frequency returns false, although the item stays in words.
            if (item.frequency != null) {
                if (!(item.frequency <= 0.0d)) {
                    double updateFrequency = item.frequency;
                    String term = item.term;
                    settings.getClass();
                    term = term.toLowerCase();
                    updateFrequency = updateFrequency(term, !(updateFrequency <= 0.0d) ? updateFrequency : 0.0d);
                    // The sentinel means the term was merged or set aside, so it is neither
                    // measured nor indexed again.
                    if (updateFrequency == Double.MIN_VALUE) {
                        return false;
                    }
                    // Phrases stop here, because storeFrequency files them separately and returns
                    // false.
                    if (!storeFrequency(term, updateFrequency)) return false;

                    // Example: adding "keyboard" while bestDistance is 5 raises it to 8.
                    if (term.length() > settings.bestDistance) {
                        settings.bestDistance = term.length();
                    }

                    settings.getClass();
                    settings.getClass();
                    settings.getClass();

                    // Index the term under the hash of each of its variants
                    HashSet<String> variants = (HashSet<String>) TermVariants.generate((String) term);
                    String v = term;
                    for (String str : variants) {
                        hasher.getClass();
                        Long hash = o00oO0o.murmurHash(str);
                        String[] terms;
                        if (termsByHash.containsKey(hash)) {
                            String[] strArr = (String[]) termsByHash.get(hash);
                            if (strArr == null) {
                                terms = new String[1];
                            } else {
                                // An existing bucket is copied one slot longer and the copy
                                // replaces it in the map, so ["cat"] becomes ["cat", null] before
                                // the term is written.
                                terms = (String[]) Arrays.copyOf(strArr, strArr.length + 1);
                                termsByHash.put(hash, terms);
                            }
                        } else {
                            terms = new String[1];
                            termsByHash.put(hash, terms);
                        }
                        if (terms != null) {
                            // The last slot gets the original term rather than the variant, so a
                            // lookup through any variant's hash leads back to the dictionary word.
                            terms[terms.length - 1] = v;
                        }
                    }
                    return true;
                }
                settings.getClass();
            }
            return false;
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_1", WordStore.class.getSimpleName(), "addItem", e);
            return false;
        }
    }

    // Returns Double.MIN_VALUE when the term was merged into an existing entry or kept aside as low frequency
    public final double updateFrequency(String term, double update) {
        BestCandidate wordStoreConfig = settings;
        HashMap map = singleWordFrequencies;
        if (!map.containsKey(term)) {
            wordStoreConfig.getClass();
            // A new term with frequency 1 or more is returned unchanged for storing, while 0.5
            // would be parked in lowFrequencyWords.
            if (!(update < 1L)) return update;
            lowFrequencyWords.put(term, update);
            return Double.MIN_VALUE;
        }
        double d2 = (Double) singleWordFrequencies.get(term);
        // A repeated term adds the new frequency to the stored one, so 10 plus 5 stores 15; if the
        // sum would pass Double.MAX_VALUE, MAX_VALUE is added instead of update.
        storeFrequency(term, d2 + (!(Double.MAX_VALUE - d2 > update) ? Double.MAX_VALUE : update));
        return Double.MIN_VALUE;
    }

    // Multi-word terms go to the phrase map and return false; single words return true
    public final boolean storeFrequency(String term, double frequency) {
        BestCandidate config = settings;
        config.getClass();
        // Splitting on runs of whitespace decides the map: "ice cream" yields two parts and goes
        // to phraseFrequencies.
        if (term.split("\\s+").length > 1) {
            phraseFrequencies.put(term, frequency);
            // bestScore only moves down, following the lowest phrase frequency; with 50 recorded,
            // a phrase at 20 lowers it to 20.
            if (frequency < config.bestScore) {
                config.bestScore = frequency;
            }
            return false;
        }
        singleWordFrequencies.put(term, frequency);
        return true;
    }
}
